/*
 * When run, opens the map screen with no starting position. The cast gives the null argument the
 * static type LatLng.
 */
package com.elvavex.guilds.fragments;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.guilds.Utils.FragmentNavigator;

class MapLocationRunnable implements Runnable {

    final AddOrEditPlaceFragment fragment;

    MapLocationRunnable(AddOrEditPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentNavigator.showMap(fragment.getActivity(), (LatLng) null);
    }
}
