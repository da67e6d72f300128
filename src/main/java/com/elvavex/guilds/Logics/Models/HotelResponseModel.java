/*
 * One page of hotel results: the items list plus an end flag, both parsed from JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelResponseModel {
    @SerializedName(value = "items") public List<HotelItem> items;
    @SerializedName(value = "end") public boolean end;

    /**
     * A non-static inner class, so each instance is tied to an enclosing HotelResponseModel.
     */
    public class HotelItem {

        @SerializedName(value = "id") public int id;
        @SerializedName(value = "name") public String name;
        @SerializedName(value = "url") public String url;
        @SerializedName(value = "address") public String address;
        @SerializedName(value = "imageUrl") public String imageUrl;
        /**
         * Boxed, so a missing "hotelRate" stays null rather than 0.
         */
        @SerializedName(value = "hotelRate") public Integer hotelRate;
        @SerializedName(value = "price") public  String price;
        public String convertedPrice;
    }
}
