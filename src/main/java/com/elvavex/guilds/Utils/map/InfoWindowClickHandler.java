/*
 * Forwards an info-window click to the listener with the SearchItems mapped to that marker; a
 * marker missing from markerItems gives null.
 */
package com.elvavex.guilds.Utils.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class InfoWindowClickHandler implements GoogleMap.OnInfoWindowClickListener {
    final MapManager manager;
    InfoWindowClickHandler(MapManager mapManager){
        manager = mapManager;
    }
    @Override
    public void onInfoWindowClick(Marker marker) {
        if(manager.listener != null)
            manager.listener.onItemInfoClicked(manager.markerItems.get(marker));
    }
}
