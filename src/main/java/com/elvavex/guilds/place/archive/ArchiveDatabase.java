/*
 * Keeps a local SQLite archive of site models, each stored as a JSON row keyed by place id and
 * object type. One lazily created instance, bound to the application context, owns one helper and
 * one shared database handle. Every synchronized read or write first reopens the handle if it is
 * missing or closed, so callers need not call openDatabase themselves. The async methods hand work
 * to LoadArchiveTask and SaveArchiveTask, which run the synchronous methods off the main thread
 * and close the handle after their callback runs.
 */
package com.elvavex.guilds.place.archive;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.SiteModel;

public class ArchiveDatabase {
    /**
     * Created on the first getInstance call; that null check is not itself synchronized.
     */
    private static ArchiveDatabase instance;
    private SQLiteDatabase database;
    private ArchiveDbHelper helper;

    /**
     * Projection used by every query. ArchiveEntry(Cursor) reads it by position: index 1 is place
     * id, 2 type, 3 name and 4 JSON, so reordering this array changes what it reads.
     */
    private String[] columns = { ArchiveDbHelper.COLUMN_ID,
                                ArchiveDbHelper.COLUMN_PLACE_ID,
                                ArchiveDbHelper.COLUMN_PLACE_TYPE,
                                ArchiveDbHelper.COLUMN_PLACE_NAME,
                                ArchiveDbHelper.COLUMN_PLACE_OBJECT};

    private ArchiveDatabase(Context context) {
        helper = new ArchiveDbHelper(context);
    }

    public static ArchiveDatabase getInstance() {
        if (instance == null) {
            instance = new ArchiveDatabase(GuildsApp.getInstance());
        }
        return instance;
    }

    /**
     * Returns the archived site for a place id and object type, or null when no row matches or the
     * query throws. The WHERE clause already filters on both columns, and the loop re-checks them
     * on the entry built from the current row. It closes the cursor before returning the converted
     * model. Query errors are swallowed, which leaves the cursor null so the method falls through
     * to null.
     */
    public synchronized BasePlaceInterface getPlace(int placeId, String objectType) {
        if (database == null || !database.isOpen())
            openDatabase();

        Cursor placeCursor = null;
        // The place id is bound as its decimal string, so 42 becomes "42", to match the text
        // place_id column.
        String[] args = { String.valueOf(placeId), objectType };

        try {
            placeCursor = database.query(ArchiveDbHelper.TABLE_PLACE_ARCHIVE, columns,
                    ArchiveDbHelper.COLUMN_PLACE_ID + "=? and " + ArchiveDbHelper.COLUMN_PLACE_TYPE + "=?",
                    args, null, null, null);
            placeCursor.moveToFirst();
        } catch (Exception ex) {

        }

        ArchiveEntry entry;

        try {
            while (placeCursor != null && !placeCursor.isAfterLast()) {
                entry = new ArchiveEntry(placeCursor);
                if (entry.type.contentEquals(objectType) && entry.placeId == placeId) {
                    placeCursor.close();
                    return entry.toSiteModel();
                }
            }
        } catch (Exception ex) {

        }

        if (placeCursor != null)
            placeCursor.close();
        return null;
    }

    /**
     * Returns at once. The result arrives on the main thread through the callback, and the task
     * then closes the shared handle.
     */
    public void loadPlaceAsync(int placeId, String objectType, PlaceLoadCallback callback) {
        new LoadArchiveTask(this, placeId, objectType, callback).execute();
    }

    /**
     * Adds a new row and silently ignores serialization or insert errors. It does not look for an
     * existing row; savePlaceAsync is the path that chooses between update and insert.
     */
    public synchronized void insertPlace(SiteModel place) {
        if (database == null || !database.isOpen())
            openDatabase();

        try {
            ArchiveEntry entry = new ArchiveEntry(place);
            database.insert(ArchiveDbHelper.TABLE_PLACE_ARCHIVE, null, entry.toContentValues());
        } catch (Exception ex) {

        }
    }

    /**
     * Holds the lock only while scheduling; the write itself runs later on the task's thread.
     */
    public synchronized void savePlaceAsync(SiteModel place, PlaceLoadCallback callback) {
        new SaveArchiveTask(this, place, callback).execute();
    }

    /**
     * Same lookup as getPlace, but it only reports whether a matching row exists. Unlike getPlace,
     * an exception while reading rows is not caught here.
     */
    public synchronized boolean hasPlace(BasePlaceInterface place) {
        if (database == null || !database.isOpen())
            openDatabase();

        Cursor placeCursor = null;
        String[] args = { String.valueOf(place.getId()), place.getObjectType() };

        try {
            placeCursor = database.query(ArchiveDbHelper.TABLE_PLACE_ARCHIVE, columns,
                    ArchiveDbHelper.COLUMN_PLACE_ID + "=? and " + ArchiveDbHelper.COLUMN_PLACE_TYPE + "=?",
                    args, null, null, null);
            placeCursor.moveToFirst();
        } catch (Exception ex) {

        }

        ArchiveEntry entry;

        while (placeCursor != null && !placeCursor.isAfterLast()) {
            entry = new ArchiveEntry(placeCursor);
            if (entry.type.contentEquals(place.getObjectType()) && entry.placeId == place.getId().intValue()) {
                placeCursor.close();
                return true;
            }
        }

        if (placeCursor != null)
            placeCursor.close();
        return false;
    }

    /**
     * Overwrites every stored column of the rows matching the place's id and type with a fresh
     * serialization. If no row matches, nothing changes and no error is raised.
     */
    public synchronized void updatePlace(SiteModel place) {
        if (database == null || !database.isOpen())
            openDatabase();

        String[] args = { String.valueOf(place.getId()), place.getObjectType() };

        try {
            ArchiveEntry entry = new ArchiveEntry(place);
            database.update(ArchiveDbHelper.TABLE_PLACE_ARCHIVE, entry.toContentValues(),
                    ArchiveDbHelper.COLUMN_PLACE_ID + "=? and " + ArchiveDbHelper.COLUMN_PLACE_TYPE + "=?",
                    args);
        } catch (Exception ex) {

        }
    }

    /**
     * Returns false only when opening fails; a handle that is already open is kept and reported as
     * true.
     */
    public synchronized boolean openDatabase() {
        boolean result = true;

        if (database == null || !database.isOpen()) {
            try {
                database = helper.getWritableDatabase();
            } catch (Exception ex) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Closing affects every user of the shared instance; later synchronized calls reopen the
     * handle on demand.
     */
    public synchronized void close() {
        if (database != null && database.isOpen())
            database.close();
    }

}
