/*
 * Defines the single-table SQLite schema for the search cache and creates it when the database
 * file is first opened. SearchCache queries and SearchRecord's content values both use these
 * column-name constants, so they always refer to the same columns.
 */
package com.elvavex.guilds.search.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDbHelper extends SQLiteOpenHelper {
    public static final String COLUMN_ID            = "_id";
    public static final String TITLE_COLUMN         = "title";
    public static final String PLACE_ID_COLUMN      = "place_id";
    public static final String VIEW_COUNT_COLUMN    = "view_count";
    public static final String COMMENT_COUNT_COLUMN = "comment_count";
    public static final String LIKE_COUNT_COLUMN    = "like_count";
    public static final String LATITUDE_COLUMN      = "latitude";
    public static final String LONGITUDE_COLUMN     = "longitude";
    public static final String TYPE_COLUMN          = "type";
    public static final String OBJECT_COLUMN        = "object";
    public static final String DATE_COLUMN          = "date";
    public static final String RATE_COLUMN          = "rate";
    public static final String FEATURES_COLUMN      = "features";
    public static final String CATEGORIES_COLUMN    = "categories";
    public static final String SUB_CATEGORIES_COLUMN = "sub_categories";

    public static final String TABLE_SEARCHS        = "searchs";

    /**
     * The version must rise for a schema change to reach existing installs, because onCreate runs
     * only when the file does not exist yet; onUpgrade here changes nothing.
     */
    private static final String DATABASE_NAME        = "searchArchive.db";
    private static final int DATABASE_VERSION        = 1;

    /**
     * Every column except _id is not null, so each insert must supply all of them; SearchRecord
     * substitutes 0 or "+" for several missing values. Cursor indexes follow SearchCache's columns
     * array, not the order declared here.
     */
    private static final String DATABASE_CREATE =
            "create table " +
                    TABLE_SEARCHS +
                    "( " +
                    COLUMN_ID             + " integer primary key autoincrement, " +
                    TITLE_COLUMN          + " text not null, " +
                    RATE_COLUMN           + " real not null, " +
                    VIEW_COUNT_COLUMN     + " integer not null, " +
                    COMMENT_COUNT_COLUMN  + " integer not null, " +
                    LIKE_COUNT_COLUMN     + " integer not null, " +
                    LATITUDE_COLUMN       + " real not null, " +
                    LONGITUDE_COLUMN      + " real not null, " +
                    TYPE_COLUMN           + " text not null, " +
                    OBJECT_COLUMN         + " text not null, " +
                    DATE_COLUMN           + " integer not null, " +
                    FEATURES_COLUMN       + " text not null, " +
                    PLACE_ID_COLUMN       + " integer not null," +
                    CATEGORIES_COLUMN     + " text not null, " +
                    SUB_CATEGORIES_COLUMN + " text not null " +
                    ");";

    public SearchDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
