package com.elvavex.guilds.AppTools.Tools.notes.adapter;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;

import java.util.List;

/**
 * Removes the row once the background delete finishes; the returned list is not used.
 */
class DeleteResultCallback implements NoteListCallback {
    final DeleteConfirmListener confirmListener;

    DeleteResultCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onLoaded(List<Note> notes) {
        // Uses the position saved when the dialog opened, not the index of the deleted note.
        confirmListener.adapter.removeNote(confirmListener.position);
    }
}
