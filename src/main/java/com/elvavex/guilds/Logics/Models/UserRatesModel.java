/*
 * Groups a user's activity scores: accepted invitations, comments, photos, rates, likes, edit and
 * site suggestions, plus a total. Each one is read from JSON with Gson into a ColorScoreModel.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class UserRatesModel {
    @SerializedName("acceptedInvitationCount")
    public ColorScoreModel acceptedInvitationCount;

    @SerializedName("commentCount")
    public ColorScoreModel commentCount;

    @SerializedName("photoCount")
    public ColorScoreModel photoCount;

    @SerializedName("rateCount")
    public ColorScoreModel rateCount;

    @SerializedName("likeCount")
    public ColorScoreModel likeCount;

    @SerializedName("total")
    public ColorScoreModel total;

    @SerializedName("editSuggestCount")
    public ColorScoreModel editSuggestCount;

    @SerializedName("siteSuggestCount")
    public ColorScoreModel siteSuggestCount;
}
