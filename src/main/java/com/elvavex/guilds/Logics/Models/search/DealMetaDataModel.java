/*
 * Gson reads a deal reply into this wrapper: a MetaModel under meta and one DealModel under data.
 */
package com.elvavex.guilds.Logics.Models.search;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.Models.DealModel;
import com.elvavex.guilds.Logics.Models.MetaModel;

public class DealMetaDataModel {
    @SerializedName("meta") public MetaModel meta;
    @SerializedName("data") public DealModel data;
}
