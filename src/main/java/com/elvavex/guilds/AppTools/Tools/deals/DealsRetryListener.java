/*
 * Handles the retry button by starting a new deals request from the current offset and hiding the
 * retry view.
 */
package com.elvavex.guilds.AppTools.Tools.deals;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class DealsRetryListener implements RetryActionListener {
    final DealsFragment fragment;

    DealsRetryListener(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View view) {
        fragment.loadDeals();
        fragment.retryView.hide();
    }
}
