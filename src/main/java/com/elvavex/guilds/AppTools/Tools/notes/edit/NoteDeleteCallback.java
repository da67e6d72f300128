/*
 * Finishes a confirmed delete. When NoteStore answers, it removes the listener's note from the
 * NotesFragment list and pops the back stack. The returned list is ignored.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import java.util.List;

import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;
import com.elvavex.guilds.AppTools.Tools.notes.NotesFragment;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

class NoteDeleteCallback implements NoteListCallback {
    final private DeleteConfirmListener confirmListener;

    NoteDeleteCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onLoaded(List<Note> notes) {
        NotesFragment.getInstance().removeNote(confirmListener.note);
        // The activity is reached through the listener's fragment, so that fragment must still be
        // attached when the store answers.
        this.confirmListener.fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
