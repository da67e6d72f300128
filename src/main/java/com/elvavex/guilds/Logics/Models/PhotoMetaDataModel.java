/*
 * Response envelope that pairs the shared MetaModel status block with a list of PhotoModel items
 * under "data".
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoMetaDataModel {
    @SerializedName(value = "meta")
    public MetaModel meta;

    @SerializedName(value = "data")
    public List<PhotoModel> data;
}
