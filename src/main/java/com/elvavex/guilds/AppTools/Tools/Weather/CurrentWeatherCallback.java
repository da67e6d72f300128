/*
 * Handles the current-weather reply for WeatherFragment. On HTTP 200 it fills the temperature, the
 * icon and a city, weekday and Persian-date text, then calls loadForecast, so the forecast request
 * always follows a successful current-weather load. Non-200 replies go into onFailure, which
 * retries through loadCurrentWeather while the network is up and retries remain, and otherwise
 * resets the counter to 3. The counter lives on the fragment, so it persists across the new
 * callback created for each request.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import com.elvavex.guilds.AppTools.Tools.Weather.Components.WeatherIcons;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.CurrentWeatherResponse;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CurrentWeatherCallback implements Callback<CurrentWeatherResponse> {
    final WeatherFragment fragment;

    CurrentWeatherCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CurrentWeatherResponse> call, Response<CurrentWeatherResponse> response) {
        if (response.code() == 200) {
            // A successful reply restores the full retry budget for any later run of failures.
            fragment.currentRetries = 3;
            try {
                CurrentWeatherResponse weather = response.body();
                fragment.tempText.setText(
                        StringUtils.intToPersianDigits(weather.main.getTemp()) +
                        WeatherIcons.degreeSymbol + "C");

                ImageLoader.create(fragment.getActivity())
                        .loadUrl(WeatherIcons.iconUrl(weather.weather.get(0).icon), fragment.iconView);

                Calendar date = Calendar.getInstance();
                // The response time is in seconds; multiplying by 1000L in long arithmetic gives
                // milliseconds, e.g. 1,500,000,000 s becomes 1,500,000,000,000 ms without int
                // overflow.
                date.setTimeInMillis(weather.date * 1000L);

                int year = date.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based and is passed to PersianDate unchanged.
                int month = date.get(Calendar.MONTH);
                int day = date.get(Calendar.DAY_OF_MONTH);

                PersianDate pDate = CalendarConverter.toPersian(new PersianDate(year, month, day));
                String dateStr = fragment.selectedCity.cityName + "\n";
                // Calendar.DAY_OF_WEEK yields 1 for Sunday up to 7 for Saturday and is used as the
                // dayNames index without adjustment.
                dateStr += CalendarConverter.dayNames[date.get(Calendar.DAY_OF_WEEK)];
                dateStr += "\n";
                dateStr += StringUtils.toPersianDigits(pDate.formatDate());
                fragment.dateText.setText(dateStr);

                fragment.loadForecast();
            }catch (Exception e){
                fragment.showErrorDialog();
            }
        }
        else
            onFailure(null, null);
    }

    @Override
    public void onFailure(Call<CurrentWeatherResponse> call, Throwable t) {
        // Example: starting at 3, three consecutive failures trigger three reloads (3→2→1→0); the
        // fourth finds 0 and resets the counter to 3.
        if (NetworkUtils.isNetworkConnected() && fragment.currentRetries > 0) {
            fragment.currentRetries--;
            fragment.loadCurrentWeather();
        } else
            fragment.currentRetries = 3;

        fragment.hideProgress();
        fragment.showErrorDialog();
    }
}
