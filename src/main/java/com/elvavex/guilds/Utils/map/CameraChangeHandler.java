/*
 * Shows the manager's refresh button on every camera change; RefreshClickHandler then forwards a
 * click on it. Exceptions from show are ignored.
 */
package com.elvavex.guilds.Utils.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

class CameraChangeHandler implements GoogleMap.OnCameraChangeListener {
    final MapManager manager;
    CameraChangeHandler(MapManager mapManager){
        manager = mapManager;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        try {
            manager.refreshButton.show();
        }catch (Exception ignore){}
    }
}
