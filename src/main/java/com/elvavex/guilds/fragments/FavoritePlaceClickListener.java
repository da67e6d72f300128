/*
 * Opens the details screen for a tapped favorite place through FragmentNavigator, using the
 * fragment's activity; the item index is not used.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Adapters.recycler.PlaceClickListener;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Utils.FragmentNavigator;

class FavoritePlaceClickListener implements PlaceClickListener {

    final FavoriteListFragment fragment;

    FavoritePlaceClickListener(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int index, BasePlaceInterface place) {
        FragmentNavigator.showPlaceDetails(fragment.getActivity(), place);
    }
}
