package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * Review text for the important-information section.
 */
public class WikiCityImportantInformation {
    @c_2(a = "review")
    public String review;
}
