/*
 * Hands the ready GoogleMap to EditMapFragment and then runs its setup; map must be assigned first
 * because setupMap reads it.
 */
package com.elvavex.guilds.fragments;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class MapReadyCallback implements OnMapReadyCallback {

    final EditMapFragment fragment;

    MapReadyCallback(EditMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        fragment.map = googleMap;
        fragment.setupMap();
    }
}
