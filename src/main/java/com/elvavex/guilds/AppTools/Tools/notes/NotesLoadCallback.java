/*
 * Receives the notes loaded by NoteStore for NotesFragment: an empty list shows the empty-state
 * view, otherwise each note is added to the adapter in list order.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;

import java.util.List;

class NotesLoadCallback implements NoteListCallback {

    final NotesLoadRunnable runnable;

    NotesLoadCallback(NotesLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onLoaded(List<Note> items) {
        if (items.size() == 0) {
            runnable.fragment.showEmptyState();
        }
        else{
            for (Note note : items){
                runnable.fragment.adapter.addNote(note);
            }
        }

    }
}
