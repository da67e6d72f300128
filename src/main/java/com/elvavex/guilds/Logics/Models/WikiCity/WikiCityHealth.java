/*
 * Health section of a city wiki, with a single review text read from JSON.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityHealth {
    @SerializedName("review")
    public String review;
}
