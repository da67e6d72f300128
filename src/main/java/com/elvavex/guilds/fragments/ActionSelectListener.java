/*
 * Turns a choice in the upload-source dialog into an action on the profile image fragment: option
 * 1 opens the camera and option 2 opens the gallery.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.UIs.dialogs.UploadInputDialog;

class ActionSelectListener extends UploadInputDialog
{
    final ProfileImageFragment owner;

    ActionSelectListener(ProfileImageFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int optionNumber) {
        // Any other option number matches no case and does nothing.
        switch (optionNumber) {
            case 1:
                owner.openCamera();
                break;
            case 2:
                owner.openGallery();
                break;
        }
    }
}
