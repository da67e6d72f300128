/*
 * Extends the add-place image adapter so that tapping an image asks the owning fragment to confirm
 * deleting it.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;

import java.util.List;

class DeletableImageAdapter extends com.elvavex.guilds.Adapters.recycler.AddPlaceImageAdapter {

    final AddPlaceImagesFragment fragment;

    DeletableImageAdapter(AddPlaceImagesFragment fragment, Context context, List<AddPlaceImageModel> items) {
        super(context, items);
        this.fragment = fragment;
    }

    @Override
    public void onImageSelected(AddPlaceImageModel image, int position) {
        if (fragment.confirmDialog == null || !fragment.confirmDialog.isShowing())
            fragment.showDeleteConfirmation(position, image);
    }
}
