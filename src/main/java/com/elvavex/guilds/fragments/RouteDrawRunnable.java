/*
 * Calls drawRoute on the fragment when the delayed handler post fires.
 */
package com.elvavex.guilds.fragments;

class RouteDrawRunnable implements Runnable {
    final RouteMapReadyCallback callback;

    RouteDrawRunnable(RouteMapReadyCallback back) {
        callback = back;
    }

    @Override
    public void run() {
        callback.fragment.drawRoute();
    }
}
