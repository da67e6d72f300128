/*
 * Response envelope whose data is a single int, which is 0 when the key is missing.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class SimpleResponseModel {

    @SerializedName(value = "meta")
    public MetaModel meta;

    @SerializedName(value = "data")
    public int data;
}
