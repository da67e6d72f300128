// Stand-in for Google Maps' OnMapReadyCallback (Google's map service).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
