/*
 * Receives the camera result for PictureSourceDialog and hands the photo's Uri to the owning
 * GalleryFragment's upload path, ignoring canceled captures.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Utils.ImagePickerCallback;

class CameraPickCallback implements ImagePickerCallback {
    final PictureSourceDialog dialog;

    CameraPickCallback(PictureSourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onImagePicked(boolean canceled, Uri uri) {
        if (!canceled) dialog.fragment.uploadPicture(uri);
    }
}
