/*
 * Turns a choice in the upload dialog into an action on the images fragment: option 1 starts the
 * camera, option 2 the gallery, and any other value does nothing.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.UIs.dialogs.UploadInputDialog;

class AddPlaceOptionsListener extends UploadInputDialog {

    final AddPlaceImagesFragment fragment;

    AddPlaceOptionsListener(AddPlaceImagesFragment fragment, Context activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(int option) {
        switch (option) {
            case 1:
                fragment.launchCamera();
                break;
            case 2:
                fragment.launchGallery();
                break;
        }
    }
}
