package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model for holding data for offline list of countries, provinces, and cities.
 */
public class OfflineProvinceModel {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * A JSON boolean; when the key is absent Gson leaves it false.
     */
    @SerializedName("isDefault")
    public boolean isDefault;

    @SerializedName("cities")
    public List<OfflineCityModel> cities;
}
