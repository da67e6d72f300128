/*
 * Inserts one note as a new row on a background thread and closes the database when done. Back on
 * the main thread it wraps the inserted note in a one-element list for the callback, which may be
 * null. The insert's row id is not passed on.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.os.AsyncTask;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

import java.util.ArrayList;
import java.util.List;

class InsertNoteTask extends AsyncTask<Void, Void, Void> {
    final Note note;
    final NoteStore store;
    final NoteListCallback callback;

    InsertNoteTask(NoteStore store, Note note, NoteListCallback callback) {
        this.store = store;
        this.note = note;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        store.insertNote(note);
        store.closeDatabase();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        List<Note> list = new ArrayList<>();
        list.add(note);
        if (callback != null)
            callback.onLoaded(list);
    }
}
