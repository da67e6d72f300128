/*
 * Handles the daily forecast reply that CurrentWeatherCallback triggers. On HTTP 200 it drops the
 * first entry, appends the rest to the fragment's forecast adapter and shows the error dialog if
 * nothing remains. Failures and non-200 codes retry through loadForecast using the fragment's
 * forecastRetries counter, in the same way as the current-weather callback.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.ForecastItem;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.ForecastResponse;
import com.elvavex.guilds.Utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ForecastCallback implements Callback<ForecastResponse>{

    final WeatherFragment fragment;

    ForecastCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ForecastResponse> call, Response<ForecastResponse> response) {
        if (response.code() == 200) {
            try {
                fragment.forecastRetries = 3;
                ForecastResponse forecasts = response.body();
                // The first entry is the current day, which the current-weather view already
                // shows; with 16 requested, up to 15 remain. A missing list ends in the catch
                // below.
                forecasts.list.remove(0); //Remove today weather

                for (ForecastItem item : forecasts.list)
                    fragment.forecastAdapter.addForecast(item);

                if (forecasts.list.size() == 0)
                    fragment.showErrorDialog();
            }catch (Exception e){
                fragment.showErrorDialog();
            }
        }
        else
            onFailure(null, null);

        // The spinner started by loadCurrentWeather is stopped once the forecast reply has been
        // handled.
        fragment.hideProgress();
    }

    @Override
    public void onFailure(Call<ForecastResponse> call, Throwable t) {
        if (NetworkUtils.isNetworkConnected() && fragment.forecastRetries > 0) {
            fragment.forecastRetries--;
            fragment.loadForecast();
        } else
            fragment.forecastRetries = 3;

        fragment.hideProgress();
        fragment.showErrorDialog();
    }
}
