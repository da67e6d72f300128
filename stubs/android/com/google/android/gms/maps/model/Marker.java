// Stand-in for Google Maps' Marker (Google's map service): a marker on a stand-in GoogleMap, with
// the info window state (one open at a time, its view taken from the map's InfoWindowAdapter).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private boolean infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        for (Marker marker : map.getMarkers())
            marker.infoWindowShown = false;
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null && adapter.getInfoWindow(this) == null)
            adapter.getInfoContents(this);
        infoWindowShown = true;
    }
}
