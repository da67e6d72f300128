/*
 * Stores draft places in a local SQLite table, one row per entry holding its name, model JSON and
 * picture list JSON. One lazily created instance, bound to the application context, shares one
 * database handle. Synchronized methods reopen the handle when it is missing or closed. The async
 * wrappers run insert, fetch and delete as background tasks that close the handle when done.
 */
package com.elvavex.guilds.place.temp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvavex.guilds.GuildsApp;

import java.util.ArrayList;
import java.util.List;

public class TempPlaceDatabase {
    private static TempPlaceDatabase instance;
    private SQLiteDatabase database;
    private TempPlaceDbHelper helper;

    /**
     * Order matters: TempPlaceEntry(Cursor) reads index 0 as row id, 1 as name, 2 as model JSON
     * and 3 as pictures JSON.
     */
    private String[] columns = {TempPlaceDbHelper.COLUMN_ID,
            TempPlaceDbHelper.COLUMN_NAME,
            TempPlaceDbHelper.COLUMN_TEMPLATE,
            TempPlaceDbHelper.COLUMN_PICTURES};

    private TempPlaceDatabase(Context context) {
        helper = new TempPlaceDbHelper(context);
    }

    public static TempPlaceDatabase getInstance() {
        if (instance == null) {
            instance = new TempPlaceDatabase(GuildsApp.getInstance());
        }
        return instance;
    }

    /**
     * Returns the same entry with rowId set from the insert. SQLiteDatabase.insert yields -1 when
     * the row is rejected, for example a null name in the not null column, and that -1 is then
     * stored as the rowId.
     */
    public synchronized TempPlaceEntry insertTemp(TempPlaceEntry place) {
        if (database == null || !database.isOpen()) {
            openDatabase();
        }

        long id = database.insert(TempPlaceDbHelper.TABLE_TEMP_PLACE, null, place.toContentValues());
        place.rowId = id;

        return place;
    }

    public void insertTempAsync(TempPlaceEntry place, TempPlacesCallback callback) {
        new InsertTempPlaceTask(this, place, callback).execute();
    }

    public void fetchTempAsync(TempPlacesCallback callback) {
        new FetchTempPlacesTask(this, callback).execute();
    }

    public synchronized void deleteTemp(TempPlaceEntry place) {
        if (database == null || !database.isOpen())
            openDatabase();
        // Matches on the autoincrement row id only, so an entry that was never inserted, with its
        // default rowId of 0, deletes nothing.
        database.delete(TempPlaceDbHelper.TABLE_TEMP_PLACE,
                TempPlaceDbHelper.COLUMN_ID + " =? ",
                new String[]{String.valueOf(place.rowId)});
    }

    public void deleteTempAsync(TempPlaceEntry place, TempPlacesCallback callback) {
        new DeleteTempPlaceTask(this, place, callback).execute();
    }

    /**
     * Always asks the helper for a writable database, even when one is open; SQLiteOpenHelper
     * returns its cached open database in that case. An error yields false and leaves the previous
     * handle in place.
     */
    public synchronized boolean openDatabase() {
        boolean result = false;
        try {
            database = helper.getWritableDatabase();
            result = true;
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * Closes without a null check, so it expects a handle opened by an earlier call.
     */
    public synchronized void close() {
        database.close();
    }

    /**
     * Reads all rows into entries and returns null, not an empty list, when the table is empty, so
     * callers must check for null. The second moveToFirst resets to the first row before the loop
     * walks forward with moveToNext.
     */
    public synchronized List<TempPlaceEntry> getAllTemp() {
        if (database == null || !database.isOpen())
            openDatabase();

        Cursor tempCursor;
        List<TempPlaceEntry> placeList = new ArrayList<>();

        tempCursor = database.query(TempPlaceDbHelper.TABLE_TEMP_PLACE, columns,
                null, null, null, null, null);
        tempCursor.moveToFirst();

        if (!tempCursor.moveToFirst() || tempCursor.getCount() == 0)
            placeList = null;
        else {
            while (!tempCursor.isAfterLast()) {
                TempPlaceEntry place = new TempPlaceEntry(tempCursor);
                placeList.add(place);
                tempCursor.moveToNext();
            }
        }
        tempCursor.close();

        return placeList;
    }
}
