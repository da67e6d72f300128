/*
 * Links the gallery list to the profile image fragment. Reaching the end of the list requests
 * another page of photos, and tapping a photo opens an options dialog for it.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Adapters.recycler.PhotoGalleryListener;
import com.elvavex.guilds.Logics.Models.PhotoModel;

import java.util.ArrayList;
import java.util.List;

class PhotoItemListener implements PhotoGalleryListener {
    final ProfileImageFragment fragment;
    
    PhotoItemListener(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onEndReached() {
        fragment.loadPhotos();
    }
    
    @Override
    public void onPhotoClicked(int position, final PhotoModel photo, View view) {
        // Option order sets the indexes PhotoOptionsDialog reacts to: delete is always index 0,
        // and index 1 is added only when the photo is not the current main picture.
        List<String> options = new ArrayList<>();
        options.add("حذف از گالری تصاویر پروفایل");
        if (photo.id != fragment.profile.mainProfilePicture.id) {
            options.add("استفاده به عنوان تصویر پروفایل");
        }
        new PhotoOptionsDialog(this, fragment.getActivity(), "انتخاب کنید:", options, photo).show();
    }
}
