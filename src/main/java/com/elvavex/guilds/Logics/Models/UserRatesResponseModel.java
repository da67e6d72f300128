package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * Pairs the all-time rating with the current month's rating; both use the same shape.
 */
public class UserRatesResponseModel {

    @c_2(a = "overallRating")
    public UserRatesModel overallRating;

    @c_2(a = "ratingThisMonth")
    public UserRatesModel ratingThisMonth;
}
