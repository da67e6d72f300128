package com.elvavex.guilds.data;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Utils.storage.PrefsHelper;
import com.elvavex.guilds.place.archive.ArchiveDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the favourites list, loaded lazily from preferences and rewritten in full on
 * every change.
 */
public class FavoritesManager {

    private String favoritesDiskKey = "FAVORITE_LIST_DISK_KEY";
    private static FavoritesManager instance;
    private List<FavoriteItem> favorites;

    public static FavoritesManager getInstance() {
        if (instance == null) {
            instance = new FavoritesManager();
        }
        return instance;
    }

    /**
     * The in-memory list is replaced before writing, so memory stays current even if serialization
     * fails.
     */
    private void saveFavorites(List<FavoriteItem> data) {
        favorites = data;
        FavoritesWrapper wrapper = new FavoritesWrapper(this,data);
        try {
            String json = new Gson().toJson(wrapper);
            PrefsHelper.putString(favoritesDiskKey, json);
        } catch (Exception e) {

        }
    }

    /**
     * Returns an empty list on missing, empty or unparseable JSON, never null.
     */
    private List<FavoriteItem> loadFavorites() {
        List<FavoriteItem> result = new ArrayList<>();
        String json = PrefsHelper.getString(favoritesDiskKey);
        if (json != null && !json.contentEquals("")) {
            try {
                FavoritesWrapper wrapper = new Gson().fromJson(json, FavoritesWrapper.class);
                result = wrapper.favorites != null ? wrapper.favorites : result;
            } catch (Exception e) {
            }

        }
        return result;
    }

    public void addFavorite(int placeId, String placeType) {
        // The duplicate check keeps each (placeId, placeType) pair at most once.
        if (!isFavorite(placeId, placeType)) {
            FavoriteItem item = new FavoriteItem(this,placeId, placeType);
            getFavorites().add(item);
            saveFavorites(getFavorites());
        }
    }

    /**
     * State for the step of the sequential place load that is starting. places collects the
     * results, and placeIndex is the next favourite to fetch; each load keeps its own in its
     * database callback, which hands them back here.
     */
    List<BasePlaceInterface> places;
    int placeIndex = 0;

    /**
     * Loads favourites one at a time. Each database callback increments placeIndex and calls back
     * here until all are fetched.
     */
    public void loadPlaces(final FavoritesLoadCallback callback) {
        if (places == null) {
            places = new ArrayList<>();
        }

        // With no favourites the callback fires at once with an empty list; a favourite removed
        // during the load ends it early.
        if (getFavorites().size() <= placeIndex) {
            callback.onFavoritesLoaded(places);
        } else {
            final int placeId=getFavorites().get(placeIndex).placeId;
            final String placeType=getFavorites().get(placeIndex).placeType;
            ArchiveDatabase.getInstance().loadPlaceAsync(placeId,placeType,new FavoritePlaceCallback(this,callback,places,placeIndex));
        }
        // The state is reset so that the next call, unless a callback hands its load's state
        // back, starts a new load from index 0.
        placeIndex = 0;
        places = null;
    }

    public List<FavoriteItem> getFavorites() {
        if (favorites == null) {
            favorites = loadFavorites();
        }
        return favorites;
    }

    public void removeFavorite(int placeId, String placeType) {
        // i is not decremented after a removal, so the element that shifts into slot i is skipped.
        // Every removal also triggers a save.
        for (int i = 0; i < getFavorites().size(); i++) {
            final FavoriteItem item = getFavorites().get(i);
            if (item.placeId == placeId && item.placeType.contentEquals(placeType)) {
                getFavorites().remove(i);
                saveFavorites(getFavorites());
            }
        }
    }

    public boolean isFavorite(int placeId, String placeType) {
        for (FavoriteItem item : getFavorites()) {
            if (item.placeId == placeId && item.placeType.contentEquals(placeType)) {
                return true;
            }
        }
        return false;
    }


}
