package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

/**
 * A point as the server sends it. Either coordinate is null if its key is missing.
 */
public class LatLng {
    @SerializedName(value = "latitude") public Double latitude;
    @SerializedName(value = "longitude") public Double longitude;

    /**
     * Gson uses this empty constructor and fills the fields by key.
     */
    public LatLng() {
    }

    /**
     * The values are boxed into Double, so a point built here never has null coordinates.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
