/*
 * Hides the retry view and requests the deal again; the callback is kept only to reach its
 * fragment.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class DealRetryListener implements RetryActionListener {
    final DealCallback owner;

    DealRetryListener(DealCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetryClick(View v) {
        owner.fragment.retryView.setVisibility(View.GONE);
        owner.fragment.loadDeal();
    }
}
