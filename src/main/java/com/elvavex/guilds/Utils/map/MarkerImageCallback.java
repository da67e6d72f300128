/*
 * Completes a marker started by MapManager.addMarkers. On load it uses the scaled bitmap as the
 * icon, and on failure the shared default marker bitmap; either way it adds the marker to the map
 * and records it in markerItems.
 */
package com.elvavex.guilds.Utils.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.image.ImageCallback;

class MarkerImageCallback extends ImageCallback {
    final MapManager manager;
    final MarkerOptions options;
    final SearchItems item;

    MarkerImageCallback(MapManager mapManager, MarkerOptions markerOptions, SearchItems searchItems){
        manager = mapManager;
        options = markerOptions;
        item = searchItems;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        try {
            super.onBitmapLoaded(bitmap);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            // Only here does a marker enter markerItems, so the handlers can find its item once
            // the icon request has ended.
            manager.markerItems.put(manager.map.addMarker(options), item);
        }catch (Exception ignore){}
    }

    @Override
    public void onLoadFailed(Exception e) {
        try {
            super.onLoadFailed(e);
            options.icon(BitmapDescriptorFactory.fromBitmap(MapManager.getDefaultMarkerBitmap()));
            manager.markerItems.put(manager.map.addMarker(options), item);
        }catch (Exception ignore){}
    }
}
