/*
 * Request body for posting a comment: the text, the target object's id and type, and an uploaded
 * picture path.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class CommentSendModel {
    @SerializedName(value = "BodyText")
    public String bodyText;
    @SerializedName(value = "ObjectID")
    public int objectID;
    @SerializedName(value = "Type")
    public String type;
    @SerializedName(value = "UploadedPicturePath")
    public String uploadedPicturePath;
}
