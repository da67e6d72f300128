/*
 * Sets NoteEditFragment's changed flag from inside the TextWatcher callbacks. Only onTextChanged
 * acts, and nothing here sets the flag back to false.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the note as changed on any edit, so saveNote writes it.
 */
class NoteTextWatcher implements TextWatcher {
    final private NoteEditFragment fragment;

    NoteTextWatcher(NoteEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also fires for text that code sets while the watcher is attached.
        fragment.changed = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
