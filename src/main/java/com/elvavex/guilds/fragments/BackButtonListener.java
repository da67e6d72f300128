/*
 * Closes the gallery when its back button is tapped by passing the click to the MainActivity
 * instance's onBackPressed, so it behaves like the system back key.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Activities.MainActivity;

class BackButtonListener implements View.OnClickListener {
    final GalleryFragment fragment;

    BackButtonListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getInstance().onBackPressed();
    }
}
