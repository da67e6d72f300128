/*
 * Pairs two UserRatesModel sets read from JSON: the overall rating and the rating for the current
 * month.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class UserRatesResponseModel {

    @SerializedName("overallRating")
    public UserRatesModel overallRating;

    @SerializedName("ratingThisMonth")
    public UserRatesModel ratingThisMonth;
}
