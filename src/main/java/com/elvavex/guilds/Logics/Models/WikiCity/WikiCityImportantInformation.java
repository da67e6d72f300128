/*
 * Important-information section of a city wiki, with one review text from JSON.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityImportantInformation {
    @SerializedName("review")
    public String review;
}
