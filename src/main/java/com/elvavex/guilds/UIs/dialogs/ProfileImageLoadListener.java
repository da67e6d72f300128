/*
 * Image-load callback that lets ImageCallback handle the result first and then stops the dialog's
 * progress spinner, on success and failure alike.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.graphics.Bitmap;

import com.elvavex.guilds.Utils.image.ImageCallback;
import com.rey.material.widget.ProgressView;

class ProfileImageLoadListener extends ImageCallback {
    final ProfileImageDialog dialog;
    final ProgressView progressView;

    ProfileImageLoadListener(ProfileImageDialog dialog, ProgressView progressView) {
        this.dialog = dialog;
        this.progressView = progressView;
    }

    @Override
    public void onBitmapLoaded(Bitmap img) {
        super.onBitmapLoaded(img);
        progressView.stop();
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Stopping the spinner on failure as well keeps it from running on when the image cannot
        // be loaded.
        super.onLoadFailed(e);
        progressView.stop();
    }
}
