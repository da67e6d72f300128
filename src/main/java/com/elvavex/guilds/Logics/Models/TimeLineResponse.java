/*
 * One timeline entry read from JSON with Gson: the object it refers to, an image, text, the
 * posting user, and string codes for its object type and entry type. It also has unannotated
 * fields for a converted date and the current like state, and helpers that turn the codes into
 * meanings.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class TimeLineResponse {
    @SerializedName("id")
    public int id;
    @SerializedName("insertDate")
    public String insertDate;
    @SerializedName("objectId")
    public int objectId;
    @SerializedName("objectTitle")
    public String objectTitle;
    @SerializedName("objectType")
    public String objectType;
    @SerializedName("image")
    public TimeLinePhoto image;
    @SerializedName("text")
    public String text;
    @SerializedName("type")
    public String type;
    @SerializedName("user")
    public TimeLineUserProfile user;
    public String convertedDate;
    public boolean isDisliked = false;
    public boolean isLiked = false;

    /**
     * Maps the numeric code string to a label, e.g. "2" gives "Deal"; any other code gives "", and
     * a null objectType throws NullPointerException in the switch.
     */
    public String getObjectTypeName() {
        String result = "";
        switch (objectType) {
            case "0":
                result = "Site";
                break;
            case "1":
                result = "Event";
                break;
            case "2":
                result = "Deal";
                break;
            case "3":
                result = "ancestor";
                break;
        }

        return result;
    }

    /**
     * Code "0" means picture and "1" means comment, so any other code, e.g. "2", is neither; a
     * null type throws NullPointerException.
     */
    public boolean isPicture() {
        return type.contentEquals("0");
    }

    public boolean isComment() {
        return type.contentEquals("1");
    }

    /**
     * Clears isLiked before setting isDisliked, so both flags are never true at once; no method
     * here clears both.
     */
    public void setDisliked() {
        isLiked = false;
        isDisliked = true;
    }

    public void setLiked() {
        isDisliked = false;
        isLiked = true;
    }
}
