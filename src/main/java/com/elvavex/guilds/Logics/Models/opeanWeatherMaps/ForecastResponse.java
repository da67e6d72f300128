/*
 * Top-level forecast reply read by Gson: a status code and the list of ForecastItem entries.
 */
package com.elvavex.guilds.Logics.Models.opeanWeatherMaps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastResponse {
    @SerializedName("cod") public int code;
    @SerializedName("list") public List<ForecastItem> list;
}
