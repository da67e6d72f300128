/*
 * Gson mapping of one flight row in an airport schedule. Every field, date and time included, is
 * kept as the raw string from the JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class AirLinesAirportFlightModel {
    @SerializedName(value = "airLine")
    public String airLine;
    @SerializedName(value = "aircraft")
    public String aircraft;
    @SerializedName(value = "date")
    public String date;
    @SerializedName(value = "day")
    public String day;
    /**
     * The field and its JSON key share this spelling; renaming one without the other stops Gson
     * from filling it.
     */
    @SerializedName(value = "describtion")
    public String describtion;
    @SerializedName(value = "flightNo")
    public String flightNo;
    @SerializedName(value = "sourceOrDestination")
    public String sourceOrDestination;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "terminal")
    public String terminal;
    @SerializedName(value = "time")
    public String time;
}
