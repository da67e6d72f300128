/*
 * Handles the retry tap for PhoneNumbersFragment by hiding the retry view, restarting the spinner
 * and requesting the phone list again.
 */
package com.elvavex.guilds.AppTools.Tools.phone;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class RetryClickListener implements RetryActionListener {
    final PhoneNumbersFragment fragment;

    RetryClickListener(PhoneNumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        fragment.retryView.hide();
        fragment.progressView.start();
        fragment.loadPhones();
    }
}
