/*
 * Choice dialog for one gallery photo that acts on the picked index. Index 0 asks for delete
 * confirmation; index 1 shows a loading dialog and asks the server to make the photo the main
 * profile picture.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.dialogs.ChoiceDialog;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;

import java.util.List;

class PhotoOptionsDialog extends ChoiceDialog {
    final PhotoItemListener parent;
    final PhotoModel photo;
    
    PhotoOptionsDialog(PhotoItemListener parent, Context context, String title, List<String> items, final PhotoModel photo) {
        super(context, title, items);
        this.parent = parent;
        this.photo = photo;
    }
    
    @Override
    public void onItemSelected(String option, int index, View view) {
        // Index 1 exists only when PhotoItemListener added the second option, so for the current
        // main picture only deletion can be chosen.
        if (index == 1) {
            parent.fragment.progressDialog = new LoadingDialog(parent.fragment.getActivity(), "در حال انجام عملیات.");
            parent.fragment.progressDialog.show();
            ApiManager.getInstance().selectIndexProfileImage(photo.id, new SelectPhotoCallback(this));
        }
        else if (index == 0) {
            parent.fragment.confirmDelete(photo);
        }
    }
}
