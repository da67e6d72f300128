/*
 * Gives one airport's flight boards as four separate lists of AirLinesAirportFlightModel rows,
 * plus the airport name. Gson leaves a list null when its key is missing from the JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirLinesAirportModel {
    @SerializedName(value = "arrivals")
    public List<AirLinesAirportFlightModel> arrivals;
    @SerializedName(value = "departures")
    public List<AirLinesAirportFlightModel> departures;
    @SerializedName(value = "international")
    public List<AirLinesAirportFlightModel> international;
    @SerializedName(value = "domestic")
    public List<AirLinesAirportFlightModel> domestic;
    @SerializedName(value = "name")
    public String name;
}
