/*
 * Holds the total comment count and the list of comment items from one response.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentModel {
    @SerializedName(value = "commentCount")
    public int commentCount;
    @SerializedName(value = "items")
    public List<CommentItem> items;
}
