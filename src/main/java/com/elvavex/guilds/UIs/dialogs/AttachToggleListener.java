/*
 * Toggles the image-attachment area of a CommentDialog: a click shows the select-image view when
 * it is gone, and otherwise hides it and clears the chosen picture and its preview.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

class AttachToggleListener implements View.OnClickListener {
    final CommentDialog dialog;

    AttachToggleListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.selectImageView.getVisibility() == View.GONE) {
            this.dialog.selectImageView.setVisibility(View.VISIBLE);
        } else {
            // Clearing pictureUri here makes the next send take the text-only branch in
            // CommentSendClickListener.
            this.dialog.selectImageView.setVisibility(View.GONE);
            this.dialog.pictureUri = null;
            this.dialog.imagePreview.setImageBitmap(null);
            this.dialog.imagePreview.setVisibility(View.GONE);

        }
    }
}
