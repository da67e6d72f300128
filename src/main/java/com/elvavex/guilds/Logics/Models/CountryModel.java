/*
 * A country id and name as delivered in the JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class CountryModel {
    @SerializedName(value = "countryId")
    public int countryId;
    @SerializedName(value = "countryName")
    public String countryName;
}
