/*
 * Response envelope that pairs the MetaModel status block with a single SearchResponseModel under
 * "data".
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.Models.search.SearchResponseModel;

public class SearchResponseMetaDataModel {

    @SerializedName(value = "meta")
    public MetaModel meta;

    @SerializedName(value = "data")
    public SearchResponseModel data;
}
