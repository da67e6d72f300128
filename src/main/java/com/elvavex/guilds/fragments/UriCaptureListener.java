/*
 * Passes a picked image URI on to the fragment's uploadImage; a cancelled pick is ignored and
 * nothing is uploaded.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Utils.ImagePickerCallback;

class UriCaptureListener implements ImagePickerCallback {

    final AddPlaceImagesFragment fragment;

    UriCaptureListener(AddPlaceImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImagePicked(boolean cancelled, Uri imageUri) {
        if (!cancelled)
            fragment.uploadImage(imageUri);
    }
}
