/*
 * Opens the gallery for the fragment's item; InnerPageFragment posts it 500 ms after building its
 * views when pendingAction is 2.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Utils.FragmentNavigator;

class OpenDetailRunnable implements Runnable {
    final InnerPageFragment fragment;

    OpenDetailRunnable(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            FragmentNavigator.showGallery(fragment.getActivity(), fragment.itemId, fragment.type, true, true);
        } catch (Exception e) {
        }
    }
}
