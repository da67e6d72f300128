/*
 * When the retry view is clicked, it starts the profile fetch again and hides the retry view. It
 * reaches the fragment through the fetch callback that created it.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class ProfileRetryListener implements RetryActionListener {

    final ProfileFetchCallback fetchCallback;

    ProfileRetryListener(ProfileFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }


    @Override
    public void onRetryClick(View retryView) {
        fetchCallback.fragment.loadProfile();
        fetchCallback.fragment.retryView.hide();

    }
}
