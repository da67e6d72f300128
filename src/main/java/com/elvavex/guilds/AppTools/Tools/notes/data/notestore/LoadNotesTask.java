/*
 * Reads every stored note on a background thread and passes the list, empty when the table has no
 * rows, to the callback on the main thread. Unlike the write tasks, it leaves the database open.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.os.AsyncTask;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

import java.util.List;

class LoadNotesTask extends AsyncTask<Void, Void, List<Note>> {
    final NoteStore store;
    final NoteListCallback callback;

    LoadNotesTask(NoteStore store, NoteListCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    protected List<Note> doInBackground(Void... voids) {
        return store.loadNotes();
    }

    @Override
    protected void onPostExecute(List<Note> notes) {
        super.onPostExecute(notes);
        if (callback != null)
            callback.onLoaded(notes);
    }
}
