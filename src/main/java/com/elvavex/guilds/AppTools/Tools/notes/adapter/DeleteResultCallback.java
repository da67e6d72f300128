package com.elvavex.guilds.AppTools.Tools.notes.adapter;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;

import java.util.List;

/**
 * Removes the row once the background delete finishes; the returned list holds the deleted note.
 */
class DeleteResultCallback implements NoteListCallback {
    final DeleteConfirmListener confirmListener;

    DeleteResultCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onLoaded(List<Note> notes) {
        // The note's row is found again now: an earlier delete may have moved it, or removed it
        // already.
        int position = confirmListener.adapter.notes.indexOf(notes.get(0));
        if (position != -1)
            confirmListener.adapter.removeNote(position);
    }
}
