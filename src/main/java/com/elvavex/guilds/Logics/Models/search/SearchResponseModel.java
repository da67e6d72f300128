/*
 * One page of search results read by Gson: itemsCount from the reply and the SearchItems list
 * carried in it.
 */
package com.elvavex.guilds.Logics.Models.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponseModel {
    @SerializedName("itemsCount") public int itemsCount;
    @SerializedName("searchItems") public List<SearchItems> searchItems;
}
