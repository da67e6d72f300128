/*
 * Opens the gallery's picture source dialog when the empty-gallery message is tapped, the same
 * action as the floating button.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

class AddPictureClickListener implements View.OnClickListener {
    final GalleryFragment fragment;

    AddPictureClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPictureSourceDialog();
    }
}
