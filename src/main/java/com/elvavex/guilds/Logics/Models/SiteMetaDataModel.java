package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Model used for serializing response from server.
 */
public class SiteMetaDataModel {
    /**
     * The envelope for a single site response.
     */
    @SerializedName(value = "meta")
    public MetaModel meta;

    @SerializedName(value = "data")
    public SiteModel data;
}
