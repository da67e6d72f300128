/*
 * Introduction section of a city wiki: a review, an alias, titles in three forms (title, titleEn,
 * titleLocal) and the map coordinates of the city.
 */
package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.annotations.SerializedName;

public class WikiCityIntroduction {
    @SerializedName("review")
    public String review;

    @SerializedName("alias")
    public String alias;

    @SerializedName("title")
    public String title;

    @SerializedName("titleEn")
    public String titleEn;

    @SerializedName("titleLocal")
    public String titleLocal;

    /**
     * Primitive doubles, so a missing coordinate stays 0.0 rather than null.
     */
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;
}
