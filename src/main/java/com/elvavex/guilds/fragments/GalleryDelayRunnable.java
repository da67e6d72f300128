/*
 * Runnable that, when run, opens the camera picker on the profile image fragment it holds.
 */
package com.elvavex.guilds.fragments;

class GalleryDelayRunnable implements Runnable {
    final ProfileImageFragment fragment;

    GalleryDelayRunnable(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.openCamera();
    }
}
