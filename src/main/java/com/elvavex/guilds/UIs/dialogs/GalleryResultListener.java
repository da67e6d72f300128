/*
 * Receives the gallery result and, unless it was cancelled, shows the chosen image in the
 * CommentDialog preview and stores its Uri as pictureUri for the send step. A cancelled pick
 * leaves any earlier picture in place.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.net.Uri;
import android.view.View;

import com.elvavex.guilds.Utils.ImagePickerCallback;

class GalleryResultListener implements ImagePickerCallback {
    final GalleryClickListener owner;

    GalleryResultListener(GalleryClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onImagePicked(boolean cancelled, Uri imagingUri) {
        if (!cancelled) {
            this.owner.dialog.imagePreview.setVisibility(View.VISIBLE);
            this.owner.dialog.imagePreview.setImageURI(imagingUri);
            this.owner.dialog.pictureUri = imagingUri;
        }
    }
}
