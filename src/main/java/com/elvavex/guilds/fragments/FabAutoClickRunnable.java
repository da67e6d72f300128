/*
 * Simulates a tap on the gallery's floating button so the upload flow can open by itself.
 */
package com.elvavex.guilds.fragments;

class FabAutoClickRunnable implements Runnable {
    final GalleryFragment fragment;

    FabAutoClickRunnable(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fab.performClick();
    }
}
