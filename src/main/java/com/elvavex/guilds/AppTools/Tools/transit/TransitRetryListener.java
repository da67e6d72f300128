/*
 * Retry action for the transit map: it reloads the same map url and hides the retry view.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class TransitRetryListener implements RetryActionListener {

    final TransitMapFragment fragment;

    TransitRetryListener(TransitMapFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onRetryClick(View view) {
        fragment.loadMap();
        fragment.retryView.hide();
    }
}
