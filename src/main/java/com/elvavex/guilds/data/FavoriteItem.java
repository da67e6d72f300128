package com.elvavex.guilds.data;

import com.google.gson.annotations.SerializedName;

/**
 * Persisted favourite keyed by place id and type, saved under the JSON names id and type.
 */
public class FavoriteItem {
    @SerializedName(value = "id")
    public int placeId;
    @SerializedName(value = "type")
    public String placeType;

    // not serialized; the manager refers back to its own items
    final transient FavoritesManager manager;
    public FavoriteItem(FavoritesManager manager,int placeId, String placeType) {
        this.manager=manager;
        this.placeId = placeId;
        this.placeType = placeType;
    }
}
