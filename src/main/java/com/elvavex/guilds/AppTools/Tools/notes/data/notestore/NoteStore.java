/*
 * Keeps notes in the place_archive table of a SQLite database opened through a NoteDbHelper, with
 * one NoteStore instance shared app-wide. The package-visible insert, update, delete and load
 * methods each reopen the database when it is null or closed. The public async methods start a
 * task that runs one of them in the background. The write tasks close the database after each
 * call, while loading leaves it open.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.GuildsApp;

import java.util.ArrayList;
import java.util.List;

public class NoteStore {
    private static NoteStore instance;
    private SQLiteDatabase database;

    private NoteDbHelper helper;

    private String[] columns = new String[]{
            "_id",
            "guid",
            "note_object"};

    private NoteStore(Context context) {
        this.helper = new NoteDbHelper(context);
    }

    public static NoteStore getInstance() {
        // Created on the first call with GuildsApp.getInstance() as context, then reused.
        return instance == null ? instance = new NoteStore(GuildsApp.getInstance()) : instance;
    }

    void insertNote(Note note) {
        if (database == null || !database.isOpen())
            openDatabase();
        NoteRecord record = new NoteRecord(note);
        database.insert("place_archive", null, record.toContentValues());
    }

    final void updateNote(Note note) {
        if (database == null || !database.isOpen())
            openDatabase();
        String where = "guid=? ";
        // Rows are matched by guid, so every row with that guid is rewritten, and nothing changes
        // when none has it.
        String[] whereArgs = new String[]{String.valueOf(note.getGuid())};
        NoteRecord place = new NoteRecord(note);
        ContentValues values = place.toContentValues();
        database.update("place_archive", values, where, whereArgs);
    }

    final void deleteNote(Note note) {
        if (database == null || !database.isOpen())
            openDatabase();
        database.delete("place_archive", "guid =? ", new String[]{String.valueOf(note.getGuid())});
    }

    final List<Note> loadNotes() {
        if (database == null || !database.isOpen())
            openDatabase();
        Cursor cursor = database.query("place_archive",
                columns, null, null, null, null, null);
        // An empty table returns an empty list, never null; otherwise rows are read in query order
        // until the cursor passes the last one.
        cursor.moveToFirst();
        List<Note> locations = new ArrayList<>();
        if (cursor.getCount() == 0) {
            cursor.close();
            return locations;
        }
        while (!cursor.isAfterLast()) {
            NoteRecord note = new NoteRecord(cursor);
            locations.add(note.getNote());
            cursor.moveToNext();
        }
        cursor.close();
        return locations;
    }

    public void loadNotesAsync(NoteListCallback callback) {
        new LoadNotesTask(this, callback).execute();
    }

    public void insertNoteAsync(Note note, NoteListCallback callback) {
        new InsertNoteTask(this, note, callback).execute();
    }

    public void updateNoteAsync(Note note, NoteListCallback callback) {
        new UpdateNoteTask(this, note, callback).execute();
    }

    /**
     * Any exception from the helper is caught and reported as false, leaving database unchanged.
     */
    public boolean openDatabase() {
        boolean isOpen = true;
        try {
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            isOpen = false;
        }
        return isOpen;
    }

    public void closeDatabase() {
        // Does nothing when the database was never opened or is already closed.
        if (database != null && database.isOpen())
            database.close();
    }

    public void deleteNoteAsync(Note note, NoteListCallback callback) {
        new DeleteNoteTask(this, note, callback).execute();
    }
}
