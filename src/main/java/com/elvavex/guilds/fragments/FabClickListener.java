/*
 * Opens the picture source dialog when the gallery's floating button is tapped, starting the
 * upload flow.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final GalleryFragment fragment;

    FabClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPictureSourceDialog();
    }
}
