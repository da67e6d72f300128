/*
 * Receives the result of loading the Tehran traffic image and reaches TehranTrafficFragment
 * through the TrafficUrlsCallback that created it. On success the bitmap goes into the zoomable
 * map view; on failure the retry view is shown. In both cases the spinner is stopped.
 */
package com.elvavex.guilds.AppTools.Tools.tehrantraffic;

import android.graphics.Bitmap;

import com.elvavex.guilds.Utils.image.ImageCallback;

class BitmapCallback extends ImageCallback {
    final TrafficUrlsCallback callback;

    BitmapCallback(TrafficUrlsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap resource) {
        super.onBitmapLoaded(resource);
        // Writes to the fragment's views directly, so they must still exist when the load
        // completes.
        callback.fragment.mapView.setImageBitmap(resource);
        callback.fragment.progressView.stop();
    }

    @Override
    public void onLoadFailed(Exception e) {
        super.onLoadFailed(e);
        callback.fragment.progressView.stop();
        callback.fragment.showError();

    }
}
