/*
 * A rectangle given by its north-east and south-west corner points.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class LatLngBounds {
    @SerializedName(value = "northEastPoint") public LatLng northEastPoint;
    @SerializedName(value = "southWestPoint") public LatLng southWestPoint;

}
