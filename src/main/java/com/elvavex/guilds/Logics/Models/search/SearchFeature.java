/*
 * Feature filters sent inside a SearchRequest and written by Gson under these keys. Each flag is a
 * boxed Boolean, so it can be null as well as true or false. The four price-level flags are
 * separate fields and can be set together. hotelStar takes a list of integers rather than one
 * value.
 */
package com.elvavex.guilds.Logics.Models.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFeature {

    /**
     * Unlike a primitive boolean, this defaults to null, not false, when never set.
     */
    @SerializedName("parkingFilter") public Boolean parkingFilter;
    @SerializedName("deliveryFilter") public Boolean deliveryFilter;
    @SerializedName("pOSFilter") public Boolean pOSFilter;
    @SerializedName("wifiFilter") public Boolean wifiFilter;
    @SerializedName("reservationFilter") public Boolean reservationFilter;
    @SerializedName("priceLevelExpensive") public Boolean priceLevelExpensive;
    @SerializedName("priceLevelInExpensive") public Boolean priceLevelInExpensive;
    @SerializedName("priceLevelNormal") public Boolean priceLevelNormal;
    @SerializedName("priceLevelVeryExpensive") public Boolean priceLevelVeryExpensive;
    @SerializedName("publicTransportationFilter") public Boolean publicTransportationFilter;
    @SerializedName("childrenPlayGroundFilter") public Boolean childrenPlayGroundFilter;
    /**
     * Null until assigned; there is no default empty list.
     */
    @SerializedName("hotelStar") public List<Integer> hotelStar;
    @SerializedName("easyParkingFilter") public Boolean easyParkingFilter;

}
