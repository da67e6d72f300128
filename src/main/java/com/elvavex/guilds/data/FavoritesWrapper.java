package com.elvavex.guilds.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON envelope that stores the favourites under the key favorites.
 */
class FavoritesWrapper {
    // not serialized; the manager refers back to the wrapped items
    final transient FavoritesManager manager;

    public FavoritesWrapper(FavoritesManager manager, List<FavoriteItem> favorites) {
        this.manager=manager;
        this.favorites = favorites;
    }

   @SerializedName(value = "favorites")
   List<FavoriteItem> favorites;
}
