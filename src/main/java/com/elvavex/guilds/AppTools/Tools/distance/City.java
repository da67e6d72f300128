/*
 * Holds one city's display name, read by Gson from the JSON key "name".
 */
package com.elvavex.guilds.AppTools.Tools.distance;

import com.google.gson.annotations.SerializedName;

class City{
    @SerializedName("name")
    public String name;
}
