/*
 * Gson maps the JSON keys data and meta onto a typed payload and a MetaModel.
 */
package com.elvavex.guilds.Logics;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.Models.MetaModel;

public class OauthResponse<ResponseType> {
    @SerializedName("data")
    public ResponseType data;
    @SerializedName("meta")
    public MetaModel meta;
}
