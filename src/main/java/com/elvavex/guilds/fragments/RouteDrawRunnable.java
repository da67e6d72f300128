package com.elvavex.guilds.fragments;

/**
 * Calls drawRoute on the fragment held by the map-ready callback.
 */
class RouteDrawRunnable implements Runnable {
    final MapReadyCallback2 callback;

    RouteDrawRunnable(MapReadyCallback2 back) {
        callback = back;
    }

    @Override
    public void run() {
        callback.fragment.drawRoute();
    }
}
