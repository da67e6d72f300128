/*
 * Defines the schema of the place archive database and creates its single table the first time the
 * file is opened through SQLiteOpenHelper. The column constants are shared with ArchiveDatabase
 * and ArchiveEntry, so query clauses and content values use the same names as the table.
 */
package com.elvavex.guilds.place.archive;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ArchiveDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_PLACE_ARCHIVE = "place_archive";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PLACE_ID = "place_id";
    public static final String COLUMN_PLACE_TYPE = "type";
    public static final String COLUMN_PLACE_NAME = "name";
    public static final String COLUMN_PLACE_OBJECT = "object";

    private static final String DATABASE_NAME = "placeArchive.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Every payload column is text and not null, so an entry with a null title, type or JSON is
     * rejected on insert. place_id is text too, which is why lookups bind it as a string.
     */
    private static final String DATABASE_CREATE = "create table " + TABLE_PLACE_ARCHIVE +
            "( " + COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_PLACE_ID + " text not null, " +
            COLUMN_PLACE_TYPE + " text not null, " +
            COLUMN_PLACE_NAME + " text not null, " +
            COLUMN_PLACE_OBJECT + " text not null );";

    public ArchiveDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    /**
     * The schema version is 1, and this does nothing, so a version bump alone would leave the
     * existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
