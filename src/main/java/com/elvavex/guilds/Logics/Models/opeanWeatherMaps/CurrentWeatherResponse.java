/*
 * Gson fills these public fields from a current-weather JSON reply, matching each field by its
 * SerializedName key, so dt lands in date.
 */
package com.elvavex.guilds.Logics.Models.opeanWeatherMaps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentWeatherResponse {
    @SerializedName("weather") public List<WeatherModel> weather;
    @SerializedName("dt") public long date;
    @SerializedName("cod") public int code;
    @SerializedName("main") public MainWeather main;
}
