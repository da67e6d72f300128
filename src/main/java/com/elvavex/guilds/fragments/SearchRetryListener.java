/*
 * Retry reloads the current page with the existing search settings, keeping pageIndex instead of
 * starting a new search.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class SearchRetryListener implements RetryActionListener
{
    final SearchFragment owner;

    SearchRetryListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRetryClick(View v) {
        owner.loadPage();
    }
}
