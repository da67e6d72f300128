/*
 * Deletes one note on a background thread and closes the database afterwards. Then, on the main
 * thread, it gives the callback a one-element list holding that same note. DeleteResultCallback
 * uses that element to find the row. The callback may be null.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import android.os.AsyncTask;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

import java.util.ArrayList;
import java.util.List;

class DeleteNoteTask extends AsyncTask<Void, Void, Void> {
    final Note note;
    final NoteStore store;
    final NoteListCallback callback;

    DeleteNoteTask(NoteStore store, Note note, NoteListCallback callback) {
        this.store = store;
        this.note = note;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        store.deleteNote(note);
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
