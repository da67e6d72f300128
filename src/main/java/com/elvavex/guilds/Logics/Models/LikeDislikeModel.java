/*
 * Request body that names one target id and an action string. Types lists strings that pair like
 * or dislike with a kind of object.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class LikeDislikeModel {
    public LikeDislikeModel(int id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Serialized under "Type" with a capital T, unlike the lower-case "id" key.
     */
    @SerializedName(value = "Type") public String type;
    @SerializedName(value = "id") public int id;

    /**
     * Non-final static strings, each equal to its own field name.
     */
    public static class Types {
        public static String likeSite = "likeSite";
        public static String dislikeSite = "dislikeSite";
        public static String likeDeal = "likeDeal";
        public static String dislikeDeal = "dislikeDeal";
        public static String likeEvent = "likeEvent";
        public static String dislikeEvent = "dislikeEvent";
        public static String dislikeComment = "dislikeComment";
        public static String likeComment = "likeComment";
        public static String likePhoto = "likePhoto";
    }
}
