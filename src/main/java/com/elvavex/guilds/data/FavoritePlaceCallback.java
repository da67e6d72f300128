package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.place.archive.PlaceLoadCallback;

import java.util.List;

/**
 * Continues the FavoritesManager sequential load: it stores one loaded place and then asks for the
 * next.
 */
class FavoritePlaceCallback implements PlaceLoadCallback {
    final FavoritesManager manager;
    final FavoritesLoadCallback callback;
    final List<BasePlaceInterface> places;
    final int placeIndex;
    FavoritePlaceCallback(FavoritesManager manager,FavoritesLoadCallback callback,List<BasePlaceInterface> places,int placeIndex) {
        this.manager=manager;
        this.callback=callback;
        this.places=places;
        this.placeIndex=placeIndex;
    }

    @Override
    public void onPlaceLoaded(BasePlaceInterface place) {
        // The archive holds only sites opened online; a deal, an event or an unopened site comes
        // back null and is left out.
        if (place != null)
            places.add(place);
        manager.places = places;
        manager.placeIndex = placeIndex + 1;
        // Recursion-like chaining ends when placeIndex reaches the number of favourites.
        manager.loadPlaces(callback);
    }
}
