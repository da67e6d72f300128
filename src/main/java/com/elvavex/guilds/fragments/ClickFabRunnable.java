package com.elvavex.guilds.fragments;

class ClickFabRunnable implements Runnable {
    final InnerPageFragment fragment;

    ClickFabRunnable(InnerPageFragment obj) {
        fragment = obj;
    }

    @Override
    public void run() {
        try {
            fragment.commentFab.performClick();
        } catch (Exception e) {
        }
    }
}
