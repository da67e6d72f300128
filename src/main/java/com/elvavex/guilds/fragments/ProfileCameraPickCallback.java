/*
 * Connects the camera picker to the profile image fragment, which is fixed at construction and
 * receives the resulting URI; a cancel produces no message or dialog.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Utils.ImagePickerCallback;

/**
 * Same behaviour as ProfileGalleryPickCallback: only a non-cancelled pick reaches showUriDialog.
 */
class ProfileCameraPickCallback implements ImagePickerCallback
{
    final ProfileImageFragment owner;

    ProfileCameraPickCallback(ProfileImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onImagePicked(boolean cancelled, Uri uri) {
        if (!cancelled) {
            owner.showUriDialog(uri);
        }
    }
}
