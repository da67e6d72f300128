/*
 * Request body for a paged timeline query, serialized with Gson: limit and offset set the page,
 * and the id and name lists pick the categories, subcategories, cities and provinces to include.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeLineRequest {

    @SerializedName("limit")
    public int limit;
    @SerializedName("offset")
    public int offset;

    @SerializedName("categoryIds")
    public List<Integer> categoryIds;
    @SerializedName("subCategoryIds")
    public List<Integer> subCategoryIds;

    @SerializedName("cityIds")
    public List<Integer> cityIds;
    /**
     * The JSON key is "proviceNames" exactly as written, so it has to match the key the receiving
     * side reads.
     */
    @SerializedName("proviceNames")
    public List<String> proviceNames;
}
