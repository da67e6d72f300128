/*
 * Deferred task that opens the route-trace screen for the place held by the MapNavigateListener
 * that MapOptionCallback belongs to.
 */
package com.elvavex.guilds.placedetail;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Utils.FragmentNavigator;

class DelayedLocationRunnable implements Runnable {

    final MapOptionCallback owner;

    DelayedLocationRunnable(MapOptionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FragmentNavigator.showTraceRouteFromPlace(MainActivity.getInstance(), owner.owner.place);
    }
}
