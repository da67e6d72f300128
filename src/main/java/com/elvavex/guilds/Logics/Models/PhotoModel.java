/*
 * Gson model of one photo with its counts, share link, posting user and a PictureModel of image
 * URLs. Besides the empty constructor, two constructors build instances locally, from an existing
 * picture or from just a large image URL.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class PhotoModel {
    @SerializedName(value = "id")
    public int id;

    /**
     * The counts arrive as strings rather than numbers, so callers must parse them before
     * comparing or adding.
     */
    @SerializedName(value = "viewCount")
    public String viewCount;

    @SerializedName(value = "createdDate")
    public String createdDate;

    @SerializedName(value = "likeCount")
    public String likeCount;

    @SerializedName(value = "shareUrl")
    public String shareUrl;

    /**
     * Boxed, so it stays null when the response omits the key instead of defaulting to false.
     */
    @SerializedName(value = "userLikesThis")
    public Boolean userLikesThis;

    @SerializedName(value = "picture")
    public PictureModel picture;

    @SerializedName(value = "user")
    public UserProfileModel user;

    /**
     * Local flag with no JSON annotation, starting false.
     */
    public boolean loaded = false;

    public PhotoModel() {

    }

    public PhotoModel(PictureModel picture) {
        this.picture = picture;
    }

    /**
     * Only largeImageUrl is set; id and the small and medium URLs keep their defaults.
     */
    public PhotoModel(String largeImageUrl) {
        picture = new PictureModel();
        picture.largeImageUrl = largeImageUrl;
    }
}
