/*
 * Fills the favorites list from a load result: each place is added to the adapter in order. A null
 * or empty list instead shows the retry view with a warning message and hides its button, so there
 * is nothing to retry from there.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.data.FavoritesLoadCallback;

import java.util.List;

class FavoriteListLoadCallback implements FavoritesLoadCallback {

    final FavoriteListFragment fragment;

    FavoriteListLoadCallback(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFavoritesLoaded(List<BasePlaceInterface> places) {
        if (places != null && places.size() > 0)
            for (BasePlaceInterface place : places) {
                fragment.adapter.addPlace(place);
            }
        else {
            fragment.retryView.show(R.string.warningIcon, "درحال حاضر موردی برای نمایش وجود ندارد.", "");
            fragment.retryView.hideButton();
        }
    }
}
