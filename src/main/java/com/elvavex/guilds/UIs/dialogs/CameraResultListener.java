/*
 * Receives the camera result and, unless it was cancelled, shows the photo in the CommentDialog
 * preview and stores its Uri as pictureUri. CommentSendClickListener later checks pictureUri to
 * decide whether an image upload is needed.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.net.Uri;
import android.view.View;

import com.elvavex.guilds.Utils.ImagePickerCallback;

class CameraResultListener implements ImagePickerCallback {
    final CameraClickListener owner;

    CameraResultListener(CameraClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onImagePicked(boolean cancelled, Uri imagingUri) {
        if (!cancelled) {
            this.owner.dialog.imagePreview.setVisibility(View.VISIBLE);
            this.owner.dialog.pictureUri = null;
            this.owner.dialog.imagePreview.setImageBitmap(null);
            this.owner.dialog.imagePreview.setImageURI(imagingUri);
            this.owner.dialog.pictureUri = imagingUri;
        }
    }
}
