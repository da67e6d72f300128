/*
 * Receives a transit map load for TransitMapFragment. On success it stops the spinner and shows
 * the bitmap in the zoomable view. On failure it stops the spinner and shows the fragment's retry
 * view.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import android.graphics.Bitmap;

import com.elvavex.guilds.Utils.image.ImageCallback;

class TransitMapCallback extends ImageCallback {

    final TransitMapFragment fragment;

    TransitMapCallback(TransitMapFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);

        fragment.progress.stop();
        fragment.photoView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Exception e) {
        super.onLoadFailed(e);

        fragment.progress.stop();
        fragment.showError();
    }
}
