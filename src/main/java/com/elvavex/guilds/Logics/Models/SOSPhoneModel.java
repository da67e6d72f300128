/*
 * Gson wrapper holding a list of SOSPhoneItemModel entries under "items".
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SOSPhoneModel {

    @SerializedName("items")
    public List<SOSPhoneItemModel> items;
}
