/*
 * Gson model of one country in the offline location data, holding its provinces, which in turn
 * hold their cities.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfflineCountryModel {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("provinces")
    public List<OfflineProvinceModel> provinces;
}
