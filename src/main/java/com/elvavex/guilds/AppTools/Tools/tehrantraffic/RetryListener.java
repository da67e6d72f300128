/*
 * Handles the retry button on TehranTrafficFragment's error view: it starts a new traffic request,
 * which restarts the spinner, and then hides the retry view.
 */
package com.elvavex.guilds.AppTools.Tools.tehrantraffic;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class RetryListener implements RetryActionListener {
    final TehranTrafficFragment fragment;

    RetryListener(TehranTrafficFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View view) {
        fragment.loadTraffic();
        fragment.retryView.hide();
    }
}
