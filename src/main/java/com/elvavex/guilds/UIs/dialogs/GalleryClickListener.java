/*
 * Opens the gallery through ImagePicker when clicked, passing a GalleryResultListener that reaches
 * this listener's CommentDialog through its owner field.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

import com.elvavex.guilds.Utils.ImagePicker;

class GalleryClickListener implements View.OnClickListener {
    final CommentDialog dialog;

    GalleryClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.pickFromGallery(new GalleryResultListener(this));
    }
}
