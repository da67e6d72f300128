/*
 * Offers the image-source choices when the user has no current picture, and forwards the chosen
 * position to the profile-image screen along with the fragment's profile.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.UIs.dialogs.ChoiceDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;

import java.util.List;

class ProfileImageSourceDialog extends ChoiceDialog {

    final ProfileFragment fragment;

    ProfileImageSourceDialog(ProfileFragment fragment, Context context, String title, List<String> choices) {
        super(context, title, choices);
        this.fragment = fragment;
    }


    @Override
    public void onItemSelected(String item, int pos, View view) {
        // The list position is passed on as the selection, in the order ProfileFragment added the
        // choices.
        FragmentNavigator.showProfileImage(fragment.getActivity(), fragment.userProfile, pos);
    }
}
