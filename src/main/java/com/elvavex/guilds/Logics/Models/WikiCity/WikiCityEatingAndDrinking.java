package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * Food and drink review texts for a city.
 */
public class WikiCityEatingAndDrinking {
    @c_2(a = "drinkReview")
    public String drinkReview;

    @c_2(a = "foodReview")
    public String foodReview;
}
