/*
 * Season section of a city wiki: a review text and a high and low temperature for each of the four
 * seasons.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCitySeason {

    @SerializedName("review")
    public String review;

    /**
     * Temperatures are kept as the strings read from JSON; nothing here parses or converts them to
     * numbers.
     */
    @SerializedName("highTemperatureSummer")
    public String highTemperatureSummer;

    @SerializedName("lowTemperatureSummer")
    public String lowTemperatureSummer;

    @SerializedName("highTemperatureAutumn")
    public String highTemperatureAutumn;

    @SerializedName("lowTemperatureAutumn")
    public String lowTemperatureAutumn;

    @SerializedName("highTemperatureWinter")
    public String highTemperatureWinter;

    @SerializedName("lowTemperatureWinter")
    public String lowTemperatureWinter;

    @SerializedName("highTemperatureSpring")
    public String highTemperatureSpring;

    @SerializedName("lowTemperatureSpring")
    public String lowTemperatureSpring;
}
