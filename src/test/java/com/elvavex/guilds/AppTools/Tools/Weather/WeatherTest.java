/*
 * Robolectric test that the weather tool opens on Athens with fifteen forecast rows. After a city
 * is picked from the dialog, it must show Crete's name, a full forecast again, and the current
 * temperature that the weather API reports for Crete's city id.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.AppTools.Tools.Weather.Components.WeatherApiClient;
import com.elvavex.guilds.AppTools.Tools.Weather.Components.WeatherIcons;
import com.elvavex.guilds.Utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Test
    public void showsCurrentWeatherAndForecastOfTheChosenCity() throws Exception {
        WeatherFragment weather = (WeatherFragment) ToolHost.open(AppHost.start("", ""), "آب و هوا");
        // Waits up to 20 seconds for all 15 forecast rows; the city name is read only after they
        // are there.
        assertTrue(AppHost.waitFor(() -> weather.forecastAdapter.getItemCount() == 15));
        assertTrue(weather.dateText.getText().toString().startsWith("آتن\n"));

        weather.getView().findViewById(R.id.weatherSelectCity).performClick();
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.reportIssueHolder);
        rows.getChildAt(2 * 3).performClick(); // a row and a separator per city: the fourth city, Crete
        assertTrue(AppHost.waitFor(() -> weather.dateText.getText().toString().startsWith("کرت\n") && weather.forecastAdapter.getItemCount() == 15));

        // the temperature is the one the weather service gives for Crete's id
        int temp = WeatherApiClient.getInstance().getApi().current(6697802L, "metric", "").execute().body().main.getTemp();
        // The expected text is built the way the screen shows it: the temperature in Persian
        // digits, the degree symbol, then C.
        assertEquals(StringUtils.intToPersianDigits(temp) + WeatherIcons.degreeSymbol + "C", weather.tempText.getText().toString());
    }
}
