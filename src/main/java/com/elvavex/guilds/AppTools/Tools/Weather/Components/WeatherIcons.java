/*
 * Shared display helpers: the degree sign and an icon image URL built from a response's icon code.
 */
package com.elvavex.guilds.AppTools.Tools.Weather.Components;

public class WeatherIcons {
    public static String degreeSymbol = "\u00B0";

    public static String iconUrl(String code){
        return "http://openweathermap.org/img/w/" + code + ".png";
    }
}
