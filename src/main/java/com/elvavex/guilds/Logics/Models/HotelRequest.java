/*
 * Hotel search parameters sent as JSON: city id, rating list, sort key, day, a persianDate string
 * and page number.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelRequest {
    /**
     * Three sort names. Nothing in this class checks that sort holds one of them.
     */
    public static String[] SortType = {"Price","Discount","Sale"};
    @SerializedName(value = "cityId") public String cityId;
    @SerializedName(value = "rating") public List<Integer> rating;
    @SerializedName(value = "sort") public String sort;
    @SerializedName(value = "day") public int day;
    @SerializedName(value = "persianDate") public String persianDate;
    @SerializedName(value = "page") public int page;

}
