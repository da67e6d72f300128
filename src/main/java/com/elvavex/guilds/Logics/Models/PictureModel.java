/*
 * Gson model of one picture with an id and its image URLs in three sizes.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class PictureModel {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "smallImageUrl")
    public String smallImageUrl;

    @SerializedName(value = "mediumImageUrl")
    public String mediumImageUrl;

    @SerializedName(value = "largeImageUrl")
    public String largeImageUrl;

    /**
     * Returns "" instead of null when no large URL was received, so callers can use the result
     * without a null check.
     */
    public String getLargeImageUrl() {
        return largeImageUrl == null ? "" : largeImageUrl;
    }
}
