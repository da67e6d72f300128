/*
 * Shows the comment button and clears fabHidden; showFab posts it to run 300 ms later.
 */
package com.elvavex.guilds.fragments;

class ShowFabRunnable implements Runnable {
    final InnerPageFragment fragment;

    ShowFabRunnable(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.commentFab.show();
            fragment.fabHidden = false;
        } catch (Exception e) {
        }
    }
}
