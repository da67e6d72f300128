package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Model used for metadata of every response from server.
 * This model has response status code and status message.
 */
public class MetaModel {

    /**
     * Gson fills this from the "statusCode" key; when the key is absent it stays 0.
     */
    @SerializedName(value = "statusCode")
    public int statusCode;

    @SerializedName(value = "message")
    public String message;
}
