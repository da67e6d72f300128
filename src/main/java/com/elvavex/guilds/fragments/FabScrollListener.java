/*
 * Hides the comment button while the list scrolls down, and brings it back when dy is zero or
 * negative.
 */
package com.elvavex.guilds.fragments;

import android.support.v7.widget.RecyclerView;

class FabScrollListener extends RecyclerView.OnScrollListener {
    final InnerPageFragment fragment;

    FabScrollListener(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                if (!fragment.fabHidden)
                    fragment.hideFab();
            } else {
                // fabHidden stays true until showFab's 300 ms delay ends, so each scroll event in
                // that window posts another show.
                if (fragment.fabHidden) {
                    fragment.showFab();
                }
            }
        } catch (Exception e) {
        }
    }
}
