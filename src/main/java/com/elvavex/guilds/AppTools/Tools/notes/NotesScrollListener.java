package com.elvavex.guilds.AppTools.Tools.notes;

import android.support.v7.widget.RecyclerView;

class NotesScrollListener extends RecyclerView.OnScrollListener {

    final NotesFragment fragment;

    NotesScrollListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling down (dy > 0) calls hide() on the add button, and any other scroll, including dy
        // of 0, calls show().
        if (dy > 0)
            fragment.addButton.hide();
        else
            fragment.addButton.show();
    }
}
