package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * One timeline entry; convertedDate, isLiked and isDisliked carry no key, so they are filled
 * locally rather than from the payload.
 */
public class TimeLineResponse {
    @c_2(a = "id")
    public int id;
    @c_2(a = "insertDate")
    public String insertDate;
    @c_2(a = "objectId")
    public int objectId;
    @c_2(a = "objectTitle")
    public String objectTitle;
    @c_2(a = "objectType")
    public String objectType;
    @c_2(a = "image")
    public TimeLinePhoto image;
    @c_2(a = "text")
    public String text;
    @c_2(a = "type")
    public String type;
    @c_2(a = "user")
    public TimeLineUserProfile user;
    public String convertedDate;
    public boolean isDisliked = false;
    public boolean isLiked = false;

    /**
     * Maps codes "0" to "3" to names, and any other code to "". A null objectType throws
     * NullPointerException in the switch.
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
     * Throws NullPointerException if type is null; "0" marks a picture entry.
     */
    public boolean isPicture() {
        return type.contentEquals("0");
    }

    /**
     * Same null rule as isPicture; "1" marks a comment entry.
     */
    public boolean isComment() {
        return type.contentEquals("1");
    }

    /**
     * Keeps like and dislike mutually exclusive; both flags are never left true.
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
