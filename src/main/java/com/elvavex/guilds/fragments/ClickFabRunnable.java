/*
 * Simulates a tap on the fragment's comment button, so the comment dialog opens just as it does on
 * a real tap.
 */
package com.elvavex.guilds.fragments;

class ClickFabRunnable implements Runnable {
    final InnerPageFragment fragment;

    ClickFabRunnable(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.commentFab.performClick();
        } catch (Exception e) {
        }
    }
}
