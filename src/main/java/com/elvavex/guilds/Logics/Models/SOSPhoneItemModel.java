/*
 * Gson model of one entry pairing a title with a phone number kept as text.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class SOSPhoneItemModel {

    @SerializedName("title")
    public String title;

    @SerializedName("phone")
    public String phone;
}
