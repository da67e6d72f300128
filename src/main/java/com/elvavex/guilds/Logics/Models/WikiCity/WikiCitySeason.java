package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * Season review plus high and low temperatures per season, kept as strings, so they must be parsed
 * before any arithmetic.
 */
public class WikiCitySeason {

    @c_2(a = "review")
    public String review;

    @c_2(a = "highTemperatureSummer")
    public String highTemperatureSummer;

    @c_2(a = "lowTemperatureSummer")
    public String lowTemperatureSummer;

    @c_2(a = "highTemperatureAutumn")
    public String highTemperatureAutumn;

    @c_2(a = "lowTemperatureAutumn")
    public String lowTemperatureAutumn;

    @c_2(a = "highTemperatureWinter")
    public String highTemperatureWinter;

    @c_2(a = "lowTemperatureWinter")
    public String lowTemperatureWinter;

    @c_2(a = "highTemperatureSpring")
    public String highTemperatureSpring;

    @c_2(a = "lowTemperatureSpring")
    public String lowTemperatureSpring;
}
