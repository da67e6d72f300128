/*
 * Switches the home screen's child fragment by menu id: 1 map, 2 timeline, 3 share location, 4
 * place list, 5 info; any other id leaves the current child as is.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.UIs.Views.MenuBarListener;
import com.elvavex.guilds.home.HomeChildFragments;

class HomeMenuListener implements MenuBarListener {
    final HomeFragment fragment;

    HomeMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int id) {
        switch (id) {
            case 1:
                HomeChildFragments.showMapFragment(fragment);
                break;
            case 2:
                HomeChildFragments.showTimelineFragment(fragment);
                break;
            case 3:
                HomeChildFragments.showShareLocationFragment(fragment);
                break;
            case 4:
                HomeChildFragments.showPlaceListFragment(fragment);
                break;
            case 5:
                HomeChildFragments.showInfoFragment(fragment);
                break;
        }
    }
}
