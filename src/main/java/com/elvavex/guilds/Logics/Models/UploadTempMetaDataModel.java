/*
 * Response of a temporary upload: "data" carries the temporary path, and "meta" is read into
 * MetaModel.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class UploadTempMetaDataModel {

    @SerializedName("data")
    public UploadDataModel data;

    @SerializedName("meta")
    public MetaModel meta;

    public class UploadDataModel {

        @SerializedName("tempUploadPath")
        public String tempUploadPath;
    }
}
