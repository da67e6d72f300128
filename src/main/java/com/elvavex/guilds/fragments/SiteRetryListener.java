/*
 * Hides the retry view and asks SiteMetaLoader for the site again through loadSite.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class SiteRetryListener implements RetryActionListener {
    final SiteCallback owner;

    SiteRetryListener(SiteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetryClick(View v) {
        owner.fragment.retryView.setVisibility(View.GONE);
        owner.fragment.loadSite();
    }
}
