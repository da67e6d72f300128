/*
 * Receives a tapped note and its current row position from NoteViewHolder.
 */
package com.elvavex.guilds.AppTools.Tools.notes.adapter;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;

public interface OnItemClickListener {
    void onItemClicked(int position, Note note);
}
