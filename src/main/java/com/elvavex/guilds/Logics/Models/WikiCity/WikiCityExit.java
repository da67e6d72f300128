/*
 * Exit section of a city wiki, with a single review text read from JSON.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityExit {
    @SerializedName("review")
    public String review;
}
