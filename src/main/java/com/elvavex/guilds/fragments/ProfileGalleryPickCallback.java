/*
 * Returns a gallery pick to the profile image fragment: a chosen URI goes to showUriDialog, and a
 * cancelled pick is ignored without any message.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Utils.ImagePickerCallback;

class ProfileGalleryPickCallback implements ImagePickerCallback
{
    final ProfileImageFragment owner;

    ProfileGalleryPickCallback(ProfileImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onImagePicked(boolean cancelled, Uri uri) {
        if (!cancelled) {
            owner.showUriDialog(uri);
        }
    }
}
