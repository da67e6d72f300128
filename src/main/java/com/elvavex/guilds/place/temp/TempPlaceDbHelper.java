/*
 * Defines the draft place table and creates it the first time the database file is opened through
 * SQLiteOpenHelper. The column constants are shared with TempPlaceDatabase and TempPlaceEntry.
 */
package com.elvavex.guilds.place.temp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TempPlaceDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_TEMP_PLACE = "place_temp";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    /**
     * The model JSON column is named object in the table.
     */
    public static final String COLUMN_TEMPLATE = "object";
    public static final String COLUMN_PICTURES = "pictures";

    private static final String DATABASE_NAME = "placeTemp.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Every data column is not null, so an entry with a null name, model JSON or pictures JSON is
     * rejected on insert.
     */
    private static final String DATABASE_CREATE = "create table " + TABLE_TEMP_PLACE +
            "( " + COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_NAME + " text not null, " +
            COLUMN_TEMPLATE + " text not null, " +
            COLUMN_PICTURES + " text not null );";

    public TempPlaceDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
