/*
 * Wraps one EventModel under "data" together with its MetaModel under "meta".
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class EventMetaDataModel {
    @SerializedName(value = "meta") public MetaModel meta ;
    @SerializedName(value = "data")public EventModel data ;

}
