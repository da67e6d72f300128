/*
 * Send-button handler for CommentDialog. It creates and shows the uploader progress dialog that
 * the callbacks later hide. With no picture it sends the text directly; with a picture it packs
 * the text, objectId and type into a CommentSendModel and hands it to uploadPendingImage.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

import com.elvavex.guilds.Logics.Models.CommentSendModel;

class CommentSendClickListener implements View.OnClickListener {
    final CommentDialog dialog;
    final String type;
    final int objectId;

    CommentSendClickListener(CommentDialog dialog, String type, int objectId) {
        this.dialog = dialog;
        this.type = type;
        this.objectId = objectId;
    }

    @Override
    public void onClick(View view) {
        // Stored on the dialog so that CommentCallback and UploadCallback can hide it when the
        // request ends.
        this.dialog.uploader = new LoadingDialog(this.dialog.getContext(), "در حال ارسال نظر شما");
        this.dialog.uploader.show();

        if (this.dialog.pictureUri == null) {
            this.dialog.sendComment(this.dialog.bodyInput.getText().toString(), null);
        } else {
            CommentSendModel model = new CommentSendModel();
            model.bodyText = dialog.bodyInput.getText().toString();
            model.objectID = this.objectId;
            model.type = this.type;
            this.dialog.uploadPendingImage(model);
        }

    }
}
