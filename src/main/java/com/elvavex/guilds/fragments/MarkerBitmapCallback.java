/*
 * Adds the destination marker once its icon bitmap has loaded. The base class handles the bitmap
 * first; the bitmap then becomes the icon of the prepared MarkerOptions, and the marker is placed
 * on the fragment's map.
 */
package com.elvavex.guilds.fragments;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvavex.guilds.Utils.image.ImageCallback;

class MarkerBitmapCallback extends ImageCallback{
    final RouteDirectionsCallback parent;
    final MarkerOptions options;

    MarkerBitmapCallback(RouteDirectionsCallback parent,MarkerOptions options){
        this.parent =parent;
        this.options = options;
    }
    @Override
    public void onBitmapLoaded(Bitmap b) {
        // Any exception is discarded, leaving the destination without a marker.
        try{
            super.onBitmapLoaded(b);
            options.icon(BitmapDescriptorFactory.fromBitmap(b));
            parent.fragment.map.addMarker(options);
        }catch(Exception e){

        }
    }
}
