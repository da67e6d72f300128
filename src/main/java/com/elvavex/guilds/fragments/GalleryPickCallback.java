/*
 * Receives the gallery-picker result for PictureSourceDialog and hands the chosen Uri to the
 * owning GalleryFragment's upload path, ignoring canceled picks.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Utils.ImagePickerCallback;

class GalleryPickCallback implements ImagePickerCallback {
    final PictureSourceDialog dialog;

    GalleryPickCallback(PictureSourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onImagePicked(boolean canceled, Uri uri) {
        if (!canceled) dialog.fragment.uploadPicture(uri);
    }
}
