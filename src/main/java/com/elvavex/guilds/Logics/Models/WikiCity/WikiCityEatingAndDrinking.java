/*
 * Eating and drinking section of a city wiki, holding separate drink and food review texts read
 * from JSON.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityEatingAndDrinking {
    @SerializedName("drinkReview")
    public String drinkReview;

    @SerializedName("foodReview")
    public String foodReview;
}
