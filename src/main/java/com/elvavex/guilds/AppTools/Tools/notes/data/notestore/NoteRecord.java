/*
 * Maps a note to and from one table row that holds the whole note as Gson JSON beside its guid.
 * The cursor constructor reads guid and JSON by column index 1 and 2, so it depends on NoteStore's
 * column order: _id, guid, note_object.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

public class NoteRecord {

    public String guid;
    public String noteJson;
    private Cursor cursor;
    private Note note;

    public NoteRecord(Cursor cursor) {
        this.cursor = cursor;
        this.guid = cursor.getString(1);
        this.noteJson = cursor.getString(2);
        Gson gson = new Gson();
        note = gson.fromJson(noteJson, Note.class);
    }

    public NoteRecord(Note note) {
        this.note = note;
        this.guid = note.getGuid();
    }

    public Note getNote() {
        return note;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("guid", guid);
        Gson gson = new Gson();
        // The JSON is rebuilt from the note on each call, not taken from noteJson.
        values.put("note_object", gson.toJson(note));
        return values;
    }
}
