/*
 * Receives the result of one dialog page's bitmap load. On success it shows the bitmap, and on
 * failure the default image drawable. In both cases it stops that page's progress spinner.
 */
package com.elvavex.guilds.pager;

import android.graphics.Bitmap;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.image.ImageCallback;
import com.rey.material.widget.ProgressView;

import uk.co.senab.photoview.PhotoView;

class PhotoImageCallback extends ImageCallback {
    final PhotoDialogAdapter owner;
    final PhotoView photoView;
    final ProgressView progressView;

    PhotoImageCallback(PhotoDialogAdapter owner, PhotoView photoView, ProgressView progressView) {
        this.owner = owner;
        this.photoView = photoView;
        this.progressView = progressView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
        progressView.stop();
    }

    @Override
    public void onLoadFailed(Exception ex) {
        // The exception is not passed on; the user sees only the fallback drawable.
        photoView.setImageResource(R.drawable.default_image_icon);
        progressView.stop();
    }
}
