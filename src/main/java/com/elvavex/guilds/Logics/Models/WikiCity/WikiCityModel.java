/*
 * Root of a city wiki read from JSON with Gson. Each key maps to one section object, and most
 * sections hold only a review text. Introduction carries titles and coordinates, eatingAndDrinking
 * splits drink and food reviews, and season adds temperatures.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityModel {
    /**
     * A section whose key is missing from the JSON stays null, so each section has to be
     * null-checked before use.
     */
    @SerializedName("introduction")
    public WikiCityIntroduction introduction;

    @SerializedName("howToGo")
    public WikiCityHowToGo howToGo;

    @SerializedName("shopping")
    public WikiCityShopping shopping;

    @SerializedName("specialOffer")
    public WikiCitySpecialOffer specialOffer;

    @SerializedName("tourism")
    public WikiCityTourism tourism;

    @SerializedName("eatingAndDrinking")
    public WikiCityEatingAndDrinking eatingAndDrinking;

    @SerializedName("residence")
    public WikiCityResidence residence;

    @SerializedName("importantInformation")
    public WikiCityImportantInformation importantInformation;

    @SerializedName("health")
    public WikiCityHealth health;

    @SerializedName("season")
    public WikiCitySeason season;

    @SerializedName("exit")
    public WikiCityExit exit;
}
