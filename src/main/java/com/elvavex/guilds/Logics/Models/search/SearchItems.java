/*
 * One search hit, read by Gson from a search reply. Most counts and the rate come as strings.
 * temp_distance, indexInMap and smallImage have no SerializedName, so Gson matches them by their
 * plain field names. getDisplayRate builds its text from rate once and keeps it in displayRate for
 * later calls.
 */
package com.elvavex.guilds.Logics.Models.search;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.Models.CategoryIconModel;
import com.elvavex.guilds.Logics.Models.PictureModel;
import com.elvavex.guilds.Logics.Models.LatLng;
import com.elvavex.guilds.Utils.StringUtils;

import java.util.List;

public class SearchItems {
    /**
     * Has no SerializedName, so Gson uses temp_distance itself as the JSON key.
     */
    public double temp_distance;
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("categoryTitle")
    public String categoryTitle;
    @SerializedName("address")
    public String address;
    @SerializedName("geoLocation")
    public LatLng geoLocation;
    @SerializedName("mainPicture")
    public PictureModel mainPicture;
    @SerializedName("categoryIds")
    public String categoryIds;
    @SerializedName("subCategoryIds")
    public String subCategoryIds;
    @SerializedName("categoryIcon") public CategoryIconModel categoryIcon;
    @SerializedName("colorCode") public String colorCode;
    @SerializedName("distance_Meter")
    public double distance_Meter;
    @SerializedName("type")
    public String type;
    @SerializedName("hangoutCount")
    public String hangoutCount;
    @SerializedName("commentCount")
    public String commentCount;
    @SerializedName("viewCount")
    public String viewCount;
    @SerializedName("likeCount")
    public String likeCount;
    @SerializedName("checkinCount")
    public String checkinCount;
    @SerializedName("goingToEventCount")
    public String goingToEventCount;
    @SerializedName("rate")
    public String rate;
    @SerializedName("review")
    public String review;
    /**
     * The Java name featureValueIDs differs from the JSON key featureValueIds; the annotation
     * links the two.
     */
    @SerializedName("featureValueIds") public List<Integer> featureValueIDs;
    @SerializedName("lastUpdate")
    public String lastUpdate;

    @SerializedName("markerIconPath")
    public String markerIconPath;

    public int indexInMap;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public Bitmap smallImage=null;
    /**
     * Package-private cache for getDisplayRate, empty until that method first runs.
     */
    String displayRate;

    public String getAddress() {
        return address;
    }
    public String getCategoryTitle() {
        return categoryTitle;
    }
    public String getCommentCount() {
        // A missing count is returned as the string "0" instead of null.
        return commentCount==null?"0":commentCount;
    }
    public String getDisplayRate(){
        // Rebuilds only while the cache is null or empty; after a non-empty value is stored, later
        // changes to rate do not change the result.
        if(displayRate==null||displayRate.contentEquals(""))
        {
            displayRate= getRate();
            // The rate text goes through StringUtils.toPersianDigits before it is cached.
            displayRate= StringUtils.toPersianDigits(displayRate);
        }
        return displayRate;
    }
    /**
     * Autoboxes the primitive id into an Integer.
     */
    public Integer getID() {
        return id;
    }
    public String getLastUpdate() {
        return lastUpdate;
    }
    public String getRate() {
        return rate;
    }
    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }
    public String getViewCount() {
        return viewCount;
    }

}
