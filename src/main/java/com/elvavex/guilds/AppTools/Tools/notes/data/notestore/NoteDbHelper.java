package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema for notes, one JSON row per note keyed by guid. Kept in its own file, because
 * placeArchive.db already has a place_archive table with other columns.
 */
class NoteDbHelper extends SQLiteOpenHelper {

    NoteDbHelper(Context context) {
        // Raising this version runs onUpgrade, which is empty, so the existing table stays
        // unchanged.
        super(context, "notes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table place_archive( _id integer primary key autoincrement, guid text, note_object text );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
