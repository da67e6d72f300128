/*
 * After NoteStore finishes inserting, pops the editor off the back stack and adds the fragment's
 * note to the NotesFragment list; the returned list is not used.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import java.util.List;

import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;
import com.elvavex.guilds.AppTools.Tools.notes.NotesFragment;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

class NoteInsertCallback implements NoteListCallback {
    final private NoteEditFragment fragment;

    NoteInsertCallback(NoteEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List<Note> notes) {
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
        NotesFragment.getInstance().addNote(this.fragment.note);
    }
}
