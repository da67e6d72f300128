package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class BackClickListener implements RetryActionListener {

    /**
     * Wrapped callback; its fragment exposes loadPhotos and retryView.
     */
    final PhotoListCallback outer;
    BackClickListener(PhotoListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onRetryClick(View v) {
        // Reloads from page 0 before hiding the retry view.
        outer.fragment.loadPhotos(0);
        outer.fragment.retryView.hide();
    }
}
