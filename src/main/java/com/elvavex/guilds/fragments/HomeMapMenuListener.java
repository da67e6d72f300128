/*
 * Turns menu ids into actions on the home map child fragment: 1 refreshes it, 2 forwards a map
 * click, and 3 to 5 load ranked place lists. Each case acts only when HomeChildFragments reports
 * the map as shown, and finds it by the tag "FRAGMENTS_IN_HOME_MAP". Other ids, or a hidden map,
 * do nothing.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.UIs.Views.MenuBarListener;
import com.elvavex.guilds.home.HomeChildFragments;
import com.elvavex.guilds.home.HomeMapFragment;

class HomeMapMenuListener implements MenuBarListener {

    /**
     * Parent fragment; the map fragment is looked up in its child fragment manager.
     */
    final HomeFragment fragment;
    HomeMapMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int id) {
        switch (id) {
            case 1: {
                    // The shown check comes before the tag lookup and the cast, so the lookup is
                    // expected to find a HomeMapFragment here.
                    if (HomeChildFragments.isMapFragmentShown(fragment)) {
                        HomeMapFragment mapFragment = (HomeMapFragment) fragment.getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
                        mapFragment.onRefreshRequested();
                    }
            } break;
            case 2: {
                if (HomeChildFragments.isMapFragmentShown(fragment)) {
                    HomeMapFragment mapFragment = (HomeMapFragment) fragment.getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
                    mapFragment.onMapClicked();
                }
            } break;
            case 3: {
                if (HomeChildFragments.isMapFragmentShown(fragment)) {
                    HomeMapFragment mapFragment = (HomeMapFragment) fragment.getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
                    // Ids 3, 4 and 5 load the most viewed, the newest and the top rated places.
                    mapFragment.loadMostViewedPlaces();
                }
            } break;
            case 4: {
                if (HomeChildFragments.isMapFragmentShown(fragment)) {
                    HomeMapFragment mapFragment = (HomeMapFragment) fragment.getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
                    mapFragment.loadNewestPlaces();
                }
            } break;
            case 5: {
                if (HomeChildFragments.isMapFragmentShown(fragment)) {
                    HomeMapFragment mapFragment = (HomeMapFragment) fragment.getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
                    mapFragment.loadTopRatedPlaces();
                }
            } break;
        }
    }
}
