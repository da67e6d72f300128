/*
 * Gson mapping of one advertisement: its id, an image URL to show and a URL to navigate to.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class AdvertisementModel {
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "imageUrl")
    public String imageUrl;
    @SerializedName(value = "navigateUrl")
    public String navigateUrl;
}
