/*
 * Starts a camera capture through ImagePicker when clicked, passing a CameraResultListener that
 * reaches this listener's CommentDialog through its owner field.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

import com.elvavex.guilds.Utils.ImagePicker;

class CameraClickListener implements View.OnClickListener {
    final CommentDialog dialog;

    CameraClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.takePhoto(new CameraResultListener(this));
    }
}
