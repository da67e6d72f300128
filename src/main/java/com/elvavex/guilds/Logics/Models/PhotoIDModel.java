/*
 * Wraps one photo id under the JSON key "photoID", built either empty or directly from an id.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class PhotoIDModel {

    @SerializedName(value = "photoID")
    public int photoID;

    public PhotoIDModel() {}

    public PhotoIDModel(int photoID) {
        this.photoID = photoID;
    }
}
