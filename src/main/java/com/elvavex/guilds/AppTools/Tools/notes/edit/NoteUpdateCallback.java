/*
 * Completes saving an edited note. After NoteStore reports the update, it pops the editor and has
 * NotesFragment replace the entry at the fragment's order index with this note.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import java.util.List;

import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;
import com.elvavex.guilds.AppTools.Tools.notes.NotesFragment;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

class NoteUpdateCallback implements NoteListCallback {
    final private NoteEditFragment fragment;

    NoteUpdateCallback(NoteEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List<Note> notes) {
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
        NotesFragment.getInstance().replaceNote(this.fragment.order, this.fragment.note);
    }
}
