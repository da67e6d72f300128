/*
 * Residence section of a city wiki, with one review text read from JSON.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityResidence {
    @SerializedName("review")
    public String review;
}
