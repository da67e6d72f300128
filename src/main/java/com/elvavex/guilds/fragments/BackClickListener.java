/*
 * Retry handler for a photo list: reloads photos from 0 through the callback's fragment, then
 * hides that fragment's retry view.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class BackClickListener implements RetryActionListener {

    final PhotoListCallback callback;
    BackClickListener(PhotoListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryClick(View v) {
        callback.fragment.loadPhotos(0);
        callback.fragment.retryView.hide();
    }
}
