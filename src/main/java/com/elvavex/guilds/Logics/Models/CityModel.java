/*
 * City data from JSON plus an openWeatherMapId that only the three-argument constructor sets;
 * neither constructor sets cityCode.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class CityModel {
    @SerializedName(value = "cityCode")
    public String cityCode;
    @SerializedName(value = "cityId")
    public int cityId;
    @SerializedName(value = "cityName")
    public String cityName;
    /**
     * Has no SerializedName, so Gson uses the field name itself as the key; the two-argument
     * constructor leaves it 0.
     */
    public long openWeatherMapId;

    public CityModel(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public CityModel(int cityId, String cityName, long openWeatherMapId) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.openWeatherMapId = openWeatherMapId;
    }
}
