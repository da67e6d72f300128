/*
 * Receives map events from MapManager and turns them into fragment actions. A marker click shows
 * the route button and remembers the place, a map click hides the button and forgets the place, an
 * info click opens the detail screen, and a refresh request searches the visible area.
 */
package com.elvavex.guilds.home;

import android.view.View;

import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.AnimationUtils;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.map.MapListener;

class MapEventListener implements MapListener {

    HomeMapFragment fragment;

    MapEventListener(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClicked() {
        // Only a visible button is animated out. AnimationEndListener sets it to GONE when the 500
        // ms scale-out ends.
        if (fragment.routeButton.getVisibility() == View.VISIBLE) {
            fragment.selectedItems = null;
            AnimationUtils.scaleOut(fragment.routeButton, 500, new AnimationEndListener(this));
        }
    }

    @Override
    public void onItemMarkerClicked(SearchItems items) {
        // While the button is already shown, clicking another marker leaves selectedItems
        // unchanged.
        if (fragment.routeButton.getVisibility() == View.GONE) {
            fragment.routeButton.setVisibility(View.VISIBLE);
            AnimationUtils.scaleIn(fragment.routeButton, 500, null);
            fragment.selectedItems = items;
        }
    }

    @Override
    public void onItemInfoClicked(SearchItems items) {
        FragmentNavigator.showInnerFragment(fragment.getActivity(), items, 0);
    }

    @Override
    public void onRefreshRequested() {
        fragment.refreshMarkers(true);
    }
}
