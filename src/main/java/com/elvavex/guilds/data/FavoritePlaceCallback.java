package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.place.archive.PlaceLoadCallback;

/**
 * Continues the FavoritesManager sequential load: it stores one loaded place and then asks for the
 * next.
 */
class FavoritePlaceCallback implements PlaceLoadCallback {
    final FavoritesManager manager;
    final FavoritesLoadCallback callback;
    FavoritePlaceCallback(FavoritesManager manager,FavoritesLoadCallback callback) {
        this.manager=manager;
        this.callback=callback;
    }

    @Override
    public void onPlaceLoaded(BasePlaceInterface place) {
        // The archive holds only sites opened online; a deal, an event or an unopened site comes
        // back null and is left out.
        if (place != null)
            manager.places.add(place);
        manager.placeIndex++;
        // Recursion-like chaining ends when placeIndex reaches the number of favourites.
        manager.loadPlaces(callback);
    }
}
