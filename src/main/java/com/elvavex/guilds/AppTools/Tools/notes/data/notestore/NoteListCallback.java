/*
 * Main-thread result of each NoteStore task: all notes loaded, or the one note written.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.notestore;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

import java.util.List;

public interface NoteListCallback {
    void onLoaded(List<Note> notes);
}
