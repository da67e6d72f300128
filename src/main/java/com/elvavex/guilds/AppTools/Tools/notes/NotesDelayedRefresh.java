/*
 * Posted 300 ms after a note is opened, it puts the fragment's shared item click listener back on
 * the list adapter.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

class NotesDelayedRefresh implements Runnable {

    final NotesItemClickListener listener;

    NotesDelayedRefresh(NotesItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.adapter.setListener(listener.fragment.itemClickListener);
    }
}
