/*
 * Run on a delay from NotesFragment.setupViews, it asks NoteStore to load notes asynchronously and
 * hands the result to a NotesLoadCallback.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteStore;

class NotesLoadRunnable implements Runnable {

    final NotesFragment fragment;

    NotesLoadRunnable(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NoteStore.getInstance().loadNotesAsync(new NotesLoadCallback(this));
    }
}
