/*
 * Rewrites one stored note, matched by guid, on a background thread and closes the database
 * afterwards. The callback, if not null, then gets a one-element list with the same note object on
 * the main thread, whether or not any row matched.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.os.AsyncTask;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

import java.util.ArrayList;
import java.util.List;

class UpdateNoteTask extends AsyncTask<Void, Void, Void> {
    final Note note;
    final NoteStore store;
    final NoteListCallback callback;

    UpdateNoteTask(NoteStore store, Note note, NoteListCallback callback) {
        this.store = store;
        this.note = note;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        store.updateNote(note);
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
