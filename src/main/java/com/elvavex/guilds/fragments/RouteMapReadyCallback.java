/*
 * Stores the ready map on the fragment, then posts drawRoute 500 ms later on a Handler bound to
 * the current thread. The map is stored first because the route callbacks draw on it.
 */
package com.elvavex.guilds.fragments;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class RouteMapReadyCallback implements OnMapReadyCallback {
    final MapTraceRouteFragment fragment;

    RouteMapReadyCallback(MapTraceRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        fragment.map = googleMap;
        new Handler().postDelayed(new RouteDrawRunnable(this), 500);
    }
}
