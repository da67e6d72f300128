/*
 * Reports the tapped marker's item to the listener.
 */
package com.elvavex.guilds.Utils.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {
    final MapManager manager;
    MarkerClickHandler(MapManager mapManager){
        manager = mapManager;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if(manager.listener != null)
            manager.listener.onItemMarkerClicked(manager.markerItems.get(marker));
        // Returning false lets the map carry out its default marker-click behaviour, such as
        // opening the info window.
        return false;
    }
}
