package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * City header, with titles in three forms and coordinates in degrees. Absent coordinates stay 0.0.
 */
public class WikiCityIntroduction {
    @c_2(a = "review")
    public String review;

    @c_2(a = "alias")
    public String alias;

    @c_2(a = "title")
    public String title;

    @c_2(a = "titleEn")
    public String titleEn;

    @c_2(a = "titleLocal")
    public String titleLocal;

    @c_2(a = "latitude")
    public double latitude;

    @c_2(a = "longitude")
    public double longitude;
}
