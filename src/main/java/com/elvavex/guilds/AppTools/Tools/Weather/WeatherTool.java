/*
 * Builds the weather Tool entry from a title, an icon, a description, the value 1, a new
 * WeatherFragment and a fragment tag string.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class WeatherTool {
    public static Tool create() {
        return new Tool("آب و هوا", R.drawable.weather_icon, "در این بخش می توانید از آخرین وضعیت آب و هوایی منطقه با خبر باشید.", 1,
                new WeatherFragment(), "ELVAVEX_WEATHER_TOOL_FRAGMENT");
    }
}
