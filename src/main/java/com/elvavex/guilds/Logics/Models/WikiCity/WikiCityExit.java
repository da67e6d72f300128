package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * Review text for the exit section.
 */
public class WikiCityExit {
    @c_2(a = "review")
    public String review;
}
