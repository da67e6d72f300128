/*
 * CountDownTimer that hides a MapRefreshInAreaButton's message when the countdown ends. onTick
 * does nothing, so only millisInFuture affects the result.
 */
package com.elvavex.guilds.UIs.Views;

import android.os.CountDownTimer;
import android.view.View;

class MapRefreshCountDownTimer extends CountDownTimer {

    final MapRefreshInAreaButton mapRefreshButton;

    MapRefreshCountDownTimer(MapRefreshInAreaButton mapRefreshInAreaButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mapRefreshButton = mapRefreshInAreaButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The message may be null, and in that case finishing has no effect.
        if (this.mapRefreshButton.message != null) {
            this.mapRefreshButton.message.setVisibility(View.GONE);
        }
    }
}
