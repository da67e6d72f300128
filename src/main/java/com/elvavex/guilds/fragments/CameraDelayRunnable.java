/*
 * Runnable that, when run, opens the image gallery picker on the profile image fragment it holds.
 */
package com.elvavex.guilds.fragments;

class CameraDelayRunnable implements Runnable {
    final ProfileImageFragment fragment;

    CameraDelayRunnable(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.openGallery();
    }
}
