package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * Review text for the health section.
 */
public class WikiCityHealth {
    @c_2(a = "review")
    public String review;
}
