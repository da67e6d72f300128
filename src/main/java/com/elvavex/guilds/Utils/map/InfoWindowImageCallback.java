/*
 * Stores a marker's thumbnail once it loads and reopens the window so getInfoWindow redraws it
 * with the image.
 */
package com.elvavex.guilds.Utils.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.Marker;
import com.elvavex.guilds.Utils.image.ImageCallback;

class InfoWindowImageCallback extends ImageCallback {
    final MarkerInfoAdapter adapter;
    final Marker marker;

    InfoWindowImageCallback(MarkerInfoAdapter markerInfoAdapter, Marker marker){
        adapter = markerInfoAdapter;
        this.marker = marker;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Nothing is stored if the window closed in the meantime, so the next opening requests the
        // image again.
        if(marker.isInfoWindowShown())
            try {
                adapter.manager.markerItems.get(marker).smallImage = bitmap;
                marker.showInfoWindow();
            }catch (Exception ignore){}
    }
}
