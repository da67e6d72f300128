/*
 * Finds the note being edited in the list NoteStore loads by matching the fragment's guid. The
 * first match becomes the fragment's note and fills the editor. Only after that is the text
 * watcher attached.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import java.util.List;

import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteListCallback;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

class NoteLookupCallback implements NoteListCallback {
    final private NoteEditFragment fragment;

    NoteLookupCallback(NoteEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List<Note> notes) {
        for (Note note : notes) {
            // If no guid matches, note stays null, so saveNote only closes the editor.
            if (note.guid.contentEquals(this.fragment.guid)) {
                this.fragment.note = note;
                this.fragment.editor.setText(this.fragment.note.body);
                this.fragment.editor.addTextChangedListener(this.fragment.textWatcher);
                break;
            }
        }
    }
}
