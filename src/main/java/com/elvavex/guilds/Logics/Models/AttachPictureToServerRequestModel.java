/*
 * Request body that links an uploaded picture path to an object, named by its type string and
 * numeric ID.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class AttachPictureToServerRequestModel {
    @SerializedName(value = "ObjectType")
    public String ObjectType;
    @SerializedName(value = "ID")
    public int id;

    @SerializedName(value = "UploadedPicturePath")
    public String UploadedPicturePath;

}
