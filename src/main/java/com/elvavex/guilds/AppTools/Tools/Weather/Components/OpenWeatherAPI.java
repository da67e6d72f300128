/*
 * Retrofit interface for two GET endpoints relative to the client's base URL: current conditions
 * and daily forecast, each keyed by a numeric city id, a units string and an app id.
 */
package com.elvavex.guilds.AppTools.Tools.Weather.Components;

import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.CurrentWeatherResponse;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.ForecastResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OpenWeatherAPI {

    @GET("weather")
    Call<CurrentWeatherResponse> current(@Query("id") long cityId, @Query("units") String units, @Query("appid") String apiKey);

    /**
     * The cnt parameter caps how many daily entries come back; the fragment asks for 16.
     */
    @GET("forecast/daily")
    Call<ForecastResponse> forecast(@Query("id") long cityId, @Query("units") String units, @Query("cnt") int count, @Query("appid") String apiKey);
}
