/*
 * Gson mapping of a place as returned for display. It covers title, review, category icon and
 * color, contact data, location, pictures and marker icon path. It also carries counters for
 * likes, dislikes, comments, views and pictures, and the current user's reactions.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePlaceModel {

    @SerializedName(value = "categoryIcon")
    public CategoryIconModel categoryIcon;

    @SerializedName(value = "categoryTitle")
    public String categoryTitle;

    @SerializedName(value = "colorCode")
    public String colorCode;

    @SerializedName(value = "commentCount")
    public int commentCount;

    @SerializedName(value = "contactInfo")
    public ContactInfoModel contactInfo;

    @SerializedName(value = "disLikeCount")
    public int disLikeCount;

    /**
     * Distance and rate arrive as strings and are not parsed here.
     */
    @SerializedName(value = "distance")
    public String distance;

    @SerializedName(value = "features")
    public FeatureModel features;

    /**
     * This LatLng is the class from this package, not the Google Maps type used by AddPlaceModel.
     */
    @SerializedName(value = "geoLocation")
    public LatLng geoLocation;

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "lastUpdate")
    public String lastUpdate;

    @SerializedName(value = "likeCount")
    public int likeCount;

    @SerializedName(value = "mainPictures")
    public List<PhotoModel> mainPictures;

    @SerializedName(value = "pictureCount")
    public int pictureCount;

    @SerializedName(value = "rate")
    public String rate;

    @SerializedName(value = "review")
    public String review;

    @SerializedName(value = "title")
    public String title;

    /**
     * Boxed Booleans stay null when the key is absent, which is different from false.
     */
    @SerializedName(value = "userDisLikesThis")
    public Boolean userDisLikesThis;

    @SerializedName(value = "userHangoutedThis")
    public Boolean userHangoutedThis;

    @SerializedName(value = "userLikesThis")
    public Boolean userLikesThis;

    @SerializedName(value = "viewCount")
    public int viewCount;

    @SerializedName(value = "markerIconPath")
    public String markerIconPath;
}
