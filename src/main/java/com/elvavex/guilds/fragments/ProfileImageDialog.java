/*
 * Shows the user's current profile picture. When the user picks a new image source, it closes
 * itself through the fragment's imageDialog field and opens the profile-image screen with the
 * fragment's profile and that selection.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.UIs.dialogs.CurrentProfileImageDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;

class ProfileImageDialog extends CurrentProfileImageDialog {

    final ProfileFragment fragment;


    ProfileImageDialog(ProfileFragment fragment, Context context, UserProfileModel model) {
        super(context, model);
        this.fragment=fragment;

    }

    @Override
    public void onImageSourceSelected(int selection){
        // This works only while fragment.imageDialog still refers to this dialog, as
        // ProfileFragment.onClick sets it just before show.
        fragment.imageDialog.cancel();
        FragmentNavigator.showProfileImage(fragment.getActivity(),fragment.userProfile,selection);
    }
}
