/*
 * Retry action for the hotel results: it reloads the page still held in the request and hides the
 * retry view.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.result;

import android.view.View;

import com.elvavex.guilds.UIs.Views.RetryActionListener;

class RetryClickListener implements RetryActionListener {

    final HotelResultFragment fragment;

    RetryClickListener(HotelResultFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onRetryClick(View view) {
        fragment.loadHotels();
        fragment.retryView.hide();
    }
}
