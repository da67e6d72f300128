/*
 * One forecast entry read by Gson: condition list, humidity, timestamp and a nested temp block
 * whose getters round the raw doubles to whole numbers.
 */
package com.elvavex.guilds.Logics.Models.opeanWeatherMaps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastItem {
    @SerializedName("weather") public List<WeatherModel> weather;
    @SerializedName("temp") public ForecastWeatherItem temp;
    @SerializedName("humidity") public double humidity;
    @SerializedName("dt") public long date;

    /**
     * A non-static inner class, so each instance belongs to an enclosing ForecastItem.
     */
    public class ForecastWeatherItem {

        @SerializedName("day") public double day;
        @SerializedName("min") public double min;
        @SerializedName("max") public double max;

        public int getDay() {
            // Math.round returns a long for a double, and the cast narrows it to int; 21.5 becomes
            // 22 and -0.5 becomes 0.
            return (int) Math.round(day);
        }

        public int getMax() {
            return (int) Math.round(max);
        }

        public int getMin() {
            return (int) Math.round(min);
        }
    }
}
