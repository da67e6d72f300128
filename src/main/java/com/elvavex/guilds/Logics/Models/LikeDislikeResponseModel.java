/*
 * Like and dislike counts plus a status string, parsed from JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class LikeDislikeResponseModel {
    @SerializedName(value = "likeCount") public int likeCount;
    @SerializedName(value = "dislikeCount") public int dislikeCount;
    @SerializedName(value = "status") public String status;
}
