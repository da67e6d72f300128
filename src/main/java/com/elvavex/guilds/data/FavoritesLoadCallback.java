/*
 * Receives the places resolved from the saved favourites when the sequential load ends.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.BasePlaceInterface;

import java.util.List;

public interface FavoritesLoadCallback {
    void onFavoritesLoaded(List<BasePlaceInterface> places);
}
