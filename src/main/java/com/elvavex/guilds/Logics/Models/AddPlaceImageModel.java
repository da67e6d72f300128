/*
 * Holds one picture attached to a place form, carried as JSON by Gson, and turns its stored URI
 * string into a local File.
 */
package com.elvavex.guilds.Logics.Models;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class AddPlaceImageModel {

    /**
     * Stored under the JSON key "path" even though the field is named uri; getFile parses it as a
     * URI.
     */
    @SerializedName(value = "path")
    public String uri;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "collectionID")
    public String collectionID;
    @SerializedName(value = "uploaded")
    public boolean uploaded;

    public AddPlaceImageModel(String uri, String id, boolean uploaded, String collectionID) {
        this.uri = uri;
        this.id = id;
        this.uploaded = uploaded;
        this.collectionID = collectionID;
    }

    public File getFile() {
        Uri u = Uri.parse(uri);
        return new File(u.getPath());
    }
}
