// Stand-in for Google Maps' UiSettings (Google's map service): keeps the flags.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbar = true, rotateGestures = true, compass = true, myLocationButton = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }
}
