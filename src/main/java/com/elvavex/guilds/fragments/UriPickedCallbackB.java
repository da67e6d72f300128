package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Utils.ImagePickerCallback;

/**
 * Same behaviour as UriPickedCallbackA: only a non-cancelled pick reaches showUriDialog.
 */
class UriPickedCallbackB implements ImagePickerCallback
{
    final ProfileImageFragment owner;

    UriPickedCallbackB(ProfileImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onImagePicked(boolean cancelled, Uri uri) {
        if (!cancelled) {
            owner.showUriDialog(uri);
        }
    }
}
