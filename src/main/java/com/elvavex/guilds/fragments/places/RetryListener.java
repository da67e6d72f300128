package com.elvavex.guilds.fragments.places;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class RetryListener implements RetryActionListener {

    final PlaceListFragment fragment;

    RetryListener(PlaceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View view) {
        // Loads the same offset again, since pageIndex only moves on after a successful page.
        fragment.loadNextPage();

        fragment.retryView.hide();
    }
}
