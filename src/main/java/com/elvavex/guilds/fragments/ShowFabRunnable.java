package com.elvavex.guilds.fragments;

class ShowFabRunnable implements Runnable {
    final InnerPageFragment fragment;

    ShowFabRunnable(InnerPageFragment obj) {
        fragment = obj;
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
