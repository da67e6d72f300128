package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Model used on sending rate info of an object to server.
 */
public class RateRequestModel {

    /**
     * The value is sent as given; nothing here limits its range.
     */
    @SerializedName("rateNumber")
    public int rateNumber;

    @SerializedName("objectId")
    public int objectId;

    /**
     * Type string of the rated object, matched by the server against its own names.
     */
    @SerializedName("objectType")
    public String objectType;
}
