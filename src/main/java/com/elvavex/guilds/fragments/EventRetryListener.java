/*
 * Hides the retry view and requests the event again; the callback is kept only to reach its
 * fragment.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class EventRetryListener implements RetryActionListener {
    final EventCallback owner;

    EventRetryListener(EventCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetryClick(View v) {
        owner.fragment.retryView.setVisibility(View.GONE);
        owner.fragment.loadEvent();
    }
}
