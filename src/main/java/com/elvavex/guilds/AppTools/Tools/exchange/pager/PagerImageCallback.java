/*
 * Finishes one pager page's image load. On success it shows the bitmap, on failure the default
 * image, and in both cases it stops that page's spinner. super is called first, and any exception
 * thrown while updating the views is caught and dropped, so the callback returns normally.
 */
package com.elvavex.guilds.AppTools.Tools.exchange.pager;

import android.graphics.Bitmap;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.image.ImageCallback;
import com.rey.material.widget.ProgressView;

import uk.co.senab.photoview.PhotoView;

class PagerImageCallback extends ImageCallback {
    final ImagePagerAdapter adapter;
    final PhotoView photoView;
    final ProgressView progressView;

    PagerImageCallback(ImagePagerAdapter adapter, PhotoView photoView, ProgressView progressView) {
        this.adapter = adapter;
        this.photoView = photoView;
        this.progressView = progressView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);
        try {
            photoView.setImageBitmap(bitmap);
            progressView.stop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        super.onLoadFailed(e);
        try {
            photoView.setImageResource(R.drawable.default_image_icon);
            progressView.stop();
        } catch (Exception ex) {

        }
    }
}
