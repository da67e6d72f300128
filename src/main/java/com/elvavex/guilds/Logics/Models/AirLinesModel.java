/*
 * Top-level Gson wrapper holding the list of airports under the key airports.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirLinesModel {
    @SerializedName(value = "airports")
    public List<AirLinesAirportModel> airports;
}
