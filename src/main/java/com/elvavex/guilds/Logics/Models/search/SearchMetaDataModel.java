/*
 * Envelope of a search reply: meta details plus a SearchResponseModel holding the item count and
 * the hits.
 */
package com.elvavex.guilds.Logics.Models.search;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.Models.MetaModel;

public class SearchMetaDataModel {
    @SerializedName("meta") public MetaModel meta;
    @SerializedName("data") public SearchResponseModel data;
}
