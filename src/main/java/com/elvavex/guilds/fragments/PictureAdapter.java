/*
 * Binds GalleryFragment to the grid adapter. It supplies the load-more request and opens the
 * full-screen photo dialog on a tap.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.Adapters.recycler.GalleryGridAdapter;
import com.elvavex.guilds.UIs.dialogs.PhotoDialog;

import java.util.List;

class PictureAdapter extends GalleryGridAdapter {
    final GalleryFragment fragment;

    PictureAdapter(GalleryFragment fragment, Context context, List photos) {
        super(context, photos);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Load more is turned off first so repeated scroll events can't request the same offset
        // twice.
        fragment.adapter.setLoadMoreEnabled(false);
        // Fetches the next page from the count loaded so far.
        fragment.loadPhotos(fragment.loadedCount);
    }

    @Override
    public void onPhotoClick(int position) {
        // A new dialog is opened only when none is showing, so rapid taps can't stack dialogs.
        if (fragment.pictureDialog == null ||
                !fragment.pictureDialog.isShowing()) {
            fragment.pictureDialog = new PhotoDialog(fragment.getActivity(),
                    fragment.adapter.getPhotos(), fragment.id, fragment.type);
            fragment.pictureDialog.show();
            fragment.pictureDialog.showPhoto(position);
        }
    }
}
