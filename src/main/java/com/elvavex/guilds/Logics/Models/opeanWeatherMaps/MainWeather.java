/*
 * Temperature and humidity block of a current-weather reply; getTemp rounds the stored double to
 * the nearest int, so 18.4 gives 18.
 */
package com.elvavex.guilds.Logics.Models.opeanWeatherMaps;

import com.google.gson.annotations.SerializedName;

public class MainWeather {
    @SerializedName("temp") public double temp;
    @SerializedName("humidity") public double humidity;
    @SerializedName("temp_min") public double temp_min;
    @SerializedName("temp_max") public double temp_max;

    public int getTemp() {
        return (int) Math.round(temp);
    }
}
