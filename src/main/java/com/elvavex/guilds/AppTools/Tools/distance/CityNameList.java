/*
 * Gson target for the city list, which the JSON keeps under the key CityNameIds.
 */
package com.elvavex.guilds.AppTools.Tools.distance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class CityNameList{
    @SerializedName("CityNameIds")
    public List<City> cities;
}
