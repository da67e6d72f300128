/*
 * Finishes setting up HomeMapFragment once the GoogleMap becomes available.
 */
package com.elvavex.guilds.home;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.UIs.Views.MapRefreshInAreaButton;
import com.elvavex.guilds.Utils.map.MapManager;

class MapReadyListener implements OnMapReadyCallback {

    HomeMapFragment fragment;

    MapReadyListener(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Order matters here. mapController must exist before initViews, which registers a
        // location listener on its map, and before refreshMarkers(false), which runs the first
        // search without map bounds.
        fragment.mapController = new MapManager(fragment.getActivity(), googleMap, (MapRefreshInAreaButton) fragment.rootView.findViewById(R.id.homeMapRefreshButton));
        fragment.mapController.setListener(fragment.mapListener);
        fragment.initViews();
        fragment.refreshMarkers(false);
    }
}
