/*
 * Converts one cached search item between three forms: a database row read from a Cursor, a
 * SearchItems model, and ContentValues for insert or update. The full item is kept as JSON in
 * objectJson, and toSearchItems rebuilds the model from that JSON. The other fields are copies
 * used for filtering, sorting and matching.
 */
package com.elvavex.guilds.search.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.search.json.GsonHelper;

import java.util.Iterator;

public class SearchRecord {
    public long    rowId;
    public String  title;
    public int     placeId;
    public long    viewCount;
    public long    commentCount;
    public long    likeCount;
    public double  latitude;
    public double  longitude;
    public String  type;
    public String  objectJson;
    public long    date;
    public double  rate;
    public String features;
    public String categories;
    public String subCategories;

    public SearchRecord() {
    }

    /**
     * Reads by position, so indexes 0 to 14 must follow the order of SearchCache's columns array,
     * not the table's declared order.
     */
    public SearchRecord(Cursor cursor) {
       rowId = cursor.getLong(0);
        title = cursor.getString(1);
        rate = cursor.getDouble(2);
        viewCount = cursor.getLong(3);
        commentCount = cursor.getLong(4);
        likeCount = cursor.getLong(5);
        latitude = cursor.getDouble(6);
        longitude = cursor.getDouble(7);
        type = cursor.getString(8);
        objectJson = cursor.getString(9);
        date = cursor.getLong(10);
        features = cursor.getString(11);
        placeId = cursor.getInt(12);
        categories = cursor.getString(13);
        subCategories = cursor.getString(14);
    }

    public SearchRecord(SearchItems item) {
        placeId      = item.id;
        title        = item.title;
        viewCount    = Long.valueOf(item.viewCount);
        commentCount = Long.valueOf(item.commentCount);
        likeCount    = Long.valueOf(item.likeCount);

        // A missing location, or a null latitude or longitude, is stored as 0.0 because both
        // columns are not null.
        if (item.geoLocation!=null) {
            latitude     = item.geoLocation.latitude!=null?item.geoLocation.latitude:0.0d;
            longitude    = item.geoLocation.longitude!=null?item.geoLocation.longitude:0.0d;
        }
        else {
            latitude = 0.0d;
            longitude = 0.0d;
        }

        type         = item.getType();
        // This millisecond value fills the date column that the newest-first ordering sorts on.
        date = StringUtils.parseDateMillis(item.lastUpdate);

        // This JSON is the only source that toSearchItems uses to rebuild the item.
        objectJson = GsonHelper.searchItemsToJson(item);

        // A null or non-numeric rate string makes parseDouble throw and is stored as 0.
        try {
            rate = Double.parseDouble(item.rate);
        }
        catch (Exception ex) {
            rate = 0d;
        }

        // ids are stored as "+1+2+" so a single id can be matched with LIKE "%+id+%"
        String featuresText = "+";

        // Example: featureValueIDs [4, 9] gives "+4+9+"; a null or empty list gives "+", which no
        // feature filter matches.
        if (item.featureValueIDs != null) {
            Iterator<Integer> featureIterator = item.featureValueIDs.iterator();

            while (featureIterator.hasNext()) {
                featuresText += String.valueOf(featureIterator.next().intValue()) + "+";
            }
        }

        features = featuresText;
        // Categories are copied as given; filters expect them in the "+id+" format, and a null
        // value is stored as "+" because the columns are declared not null.
        categories = item.categoryIds != null ? item.categoryIds : "+";
        subCategories = item.subCategoryIds != null ? item.subCategoryIds : "+";
    }

    public SearchItems toSearchItems() {
        return GsonHelper.toSearchItems(objectJson);
    }

    /**
     * rowId is not put, so insert lets SQLite assign _id and update leaves it unchanged.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(SearchDbHelper.TITLE_COLUMN, title);
        contentValues.put(SearchDbHelper.PLACE_ID_COLUMN, placeId);
        contentValues.put(SearchDbHelper.VIEW_COUNT_COLUMN, viewCount);
        contentValues.put(SearchDbHelper.COMMENT_COUNT_COLUMN, commentCount);
        contentValues.put(SearchDbHelper.LIKE_COUNT_COLUMN, likeCount);
        contentValues.put(SearchDbHelper.LATITUDE_COLUMN, latitude);
        contentValues.put(SearchDbHelper.LONGITUDE_COLUMN, longitude);
        contentValues.put(SearchDbHelper.TYPE_COLUMN, type);
        contentValues.put(SearchDbHelper.DATE_COLUMN, date);
        contentValues.put(SearchDbHelper.OBJECT_COLUMN, objectJson);
        contentValues.put(SearchDbHelper.RATE_COLUMN, rate);
        contentValues.put(SearchDbHelper.FEATURES_COLUMN, features);
        contentValues.put(SearchDbHelper.CATEGORIES_COLUMN, categories);
        contentValues.put(SearchDbHelper.SUB_CATEGORIES_COLUMN, subCategories);

        return contentValues;
    }
}
