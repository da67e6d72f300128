package com.elvavex.guilds.Logics.Models.WikiCity;

import com.google.gson.a.c_2;

/**
 * Groups every wiki section of a city. Any section is null if its key is missing, so check before
 * reading it.
 */
public class WikiCityModel {
    @c_2(a = "introduction")
    public WikiCityIntroduction introduction;

    @c_2(a = "howToGo")
    public WikiCityHowToGo howToGo;

    @c_2(a = "shopping")
    public WikiCityShopping shopping;

    @c_2(a = "specialOffer")
    public WikiCitySpecialOffer specialOffer;

    @c_2(a = "tourism")
    public WikiCityTourism tourism;

    @c_2(a = "eatingAndDrinking")
    public WikiCityEatingAndDrinking eatingAndDrinking;

    @c_2(a = "residence")
    public WikiCityResidence residence;

    @c_2(a = "importantInformation")
    public WikiCityImportantInformation importantInformation;

    @c_2(a = "health")
    public WikiCityHealth health;

    @c_2(a = "season")
    public WikiCitySeason season;

    @c_2(a = "exit")
    public WikiCityExit exit;
}
