/*
 * Adds a newly saved image to the fragment's image list, built from the saved URI as a string, the
 * name given at construction, a false flag and the fragment's collection id, then cancels the
 * fragment's progress dialog.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;

import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Utils.storage.ImageSavedListener;

class ImageSavedCallback implements ImageSavedListener {

    final AddPlaceImagesFragment fragment;
    final String imageName;

    ImageSavedCallback(AddPlaceImagesFragment fragment, String imageName) {
        this.fragment = fragment;
        this.imageName = imageName;
    }

    @Override
    public void onImageSaved(Uri savedUri) {
        fragment.imagesAdapter.addImage(new AddPlaceImageModel(savedUri.toString(), imageName, false, fragment.collectionId));
        fragment.progressDialog.cancel();
    }
}
