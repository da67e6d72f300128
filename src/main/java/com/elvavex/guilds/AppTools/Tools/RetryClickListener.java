/*
 * Handles the retry button of ToursFragment: it runs the network search again with the fragment's
 * shared loader and callback, then hides the retry view.
 */
package com.elvavex.guilds.AppTools.Tools;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;
import com.elvavex.guilds.data.SearchBuilder;

class RetryClickListener implements RetryActionListener {
    final ToursFragment fragment;

    RetryClickListener(ToursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View view) {
        // Reuses the loader's current filters and offset.
        fragment.dataLoader.search(SearchBuilder.SEARCH_BY_NETWORK, fragment.loadCallback);
        fragment.retryView.hide();
    }
}
