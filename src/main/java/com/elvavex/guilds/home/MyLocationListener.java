/*
 * Saves each location update from the map's my-location layer through SessionManager.
 * HomeMapFragment.initViews registers it, and it reads no fragment state.
 */
package com.elvavex.guilds.home;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.elvavex.guilds.session.SessionManager;

class MyLocationListener implements GoogleMap.OnMyLocationChangeListener {

    HomeMapFragment fragment;

    MyLocationListener(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMyLocationChange(Location location) {
        SessionManager.saveLocation(location);
    }
}
