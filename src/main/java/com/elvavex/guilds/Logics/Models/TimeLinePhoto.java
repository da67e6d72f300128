/*
 * Gson model of a photo reduced to its image URLs in three sizes, using the same keys as
 * PictureModel but without an id.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class TimeLinePhoto {

    @SerializedName(value = "smallImageUrl")
    public String smallImageUrl;

    @SerializedName(value = "mediumImageUrl")
    public String mediumImageUrl;

    @SerializedName(value = "largeImageUrl")
    public String largeImageUrl;
}
