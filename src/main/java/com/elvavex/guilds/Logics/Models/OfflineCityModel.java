/*
 * Gson model of one city in the offline location lists, nested in a province's cities list.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Model for holding offline City data.
 */
public class OfflineCityModel {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("cityCode")
    public String cityCode;
}
