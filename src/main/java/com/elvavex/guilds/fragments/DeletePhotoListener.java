/*
 * Reacts to the delete confirmation dialog: on the submit button it shows a loading dialog and
 * asks the server to delete the photo, leaving the outcome to DeletePhotoCallback.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

class DeletePhotoListener implements OnQuestionButtonListener {
    final ProfileImageFragment fragment;
    final PhotoModel photo;
    
    DeletePhotoListener(ProfileImageFragment fragment, final PhotoModel photo) {
        this.fragment = fragment;
        this.photo = photo;
    }
    
    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // Any other button id does nothing here.
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            // The new dialog is stored on the fragment, replacing any earlier one, so the callback
            // can cancel it.
            fragment.progressDialog = new LoadingDialog(fragment.getActivity(), "در حال حذف تصویر پروفایل از گالری");
            fragment.progressDialog.show();
            ApiManager.getInstance().deleteIndexProfileImage(photo.id, new DeletePhotoCallback(this));
        }
    }
}
