/*
 * ViewCallback that sets the whole MapRefreshInAreaButton to GONE when the animation it is
 * attached to finishes, which removes it from layout.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

import com.elvavex.guilds.Utils.ViewCallback;

class MapRefreshHideCallback implements ViewCallback {

    final MapRefreshInAreaButton mapRefreshButton;

    MapRefreshHideCallback(MapRefreshInAreaButton mapRefreshButton) {
        this.mapRefreshButton = mapRefreshButton;
    }

    @Override
    public void onAnimationFinished(View view) {
        this.mapRefreshButton.setVisibility(View.GONE);
    }
}
