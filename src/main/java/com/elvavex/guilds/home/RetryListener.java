/*
 * Retry action for the timeline's error view: it starts loadTimeLine again with the fragment's
 * current page and then hides the retry view.
 */
package com.elvavex.guilds.home;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class RetryListener implements RetryActionListener {

    final HomeTimeLineFragment fragment;

    RetryListener(HomeTimeLineFragment homeTimeLineFragment) {
        fragment = homeTimeLineFragment;
    }

    @Override
    public void onRetryClick(View relatedView) {
        fragment.loadTimeLine();
        fragment.retryView.hide();
    }
}
