/*
 * Wraps a CommentModel under data together with its MetaModel under meta.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class CommentMetaDatamodel {
    @SerializedName(value = "data")
    public CommentModel data;
    @SerializedName(value = "meta")
    public MetaModel meta;
}
