/*
 * Reports a tap on the map to the listener, if one is set; the tapped position is not passed on.
 */
package com.elvavex.guilds.Utils.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapClickHandler implements GoogleMap.OnMapClickListener {
    final MapManager manager;
    MapClickHandler(MapManager mapManager){
        manager = mapManager;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if(manager.listener != null)
            manager.listener.onMapClicked();
    }
}
