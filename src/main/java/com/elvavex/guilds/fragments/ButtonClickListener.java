/*
 * Lets the retry view of FloatingActionMenuFragment request the page again by calling that
 * fragment's loadPage when retry is tapped.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class ButtonClickListener implements RetryActionListener {
    final FloatingActionMenuFragment fragment;

    ButtonClickListener(FloatingActionMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        fragment.loadPage();
    }
}
