/*
 * One comment as returned by the server, with author details, image URLs, counts and the current
 * user's reactions. Replies nest as further CommentItem objects.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentItem {
    @SerializedName(value = "bodyText")
    public String bodyText;

    @SerializedName(value = "createdDate")
    public String createdDate;

    /**
     * Like and dislike counts are strings here, unlike the int counts in BasePlaceModel, so parse
     * them before doing arithmetic.
     */
    @SerializedName(value = "disLikeCount")
    public String disLikeCount;

    @SerializedName(value = "displayLargeImageUrl")
    public String displayLargeImageUrl;

    @SerializedName(value = "displaySmallImageUrl")
    public String displaySmallImageUrl;

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "largeProfileImageUrl")
    public String largeProfileImageUrl;

    @SerializedName(value = "likeCount")
    public String likeCount;

    /**
     * Recursive, since each reply can hold its own replies; Gson leaves the list null when the key
     * is absent.
     */
    @SerializedName(value = "replayComments")
    public List<CommentItem> replayComments;

    @SerializedName(value = "smallProfileImageUrl")
    public String smallProfileImageUrl;

    @SerializedName(value = "userDisplayName")
    public String userDisplayName;

    @SerializedName(value = "userID")
    public String userID;

    /**
     * Boxed so a missing value stays null rather than false.
     */
    @SerializedName(value = "userLikesThis")
    public Boolean userLikesThis;

    @SerializedName(value = "userDisLikesThis")
    public Boolean userDisLikesThis;
}
