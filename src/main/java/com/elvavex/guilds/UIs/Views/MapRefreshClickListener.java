/*
 * Handles taps on a MapRefreshInAreaButton by always starting the button's refresh animation
 * first, then passing the same view to the optional refreshListener.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

class MapRefreshClickListener implements View.OnClickListener{

    final MapRefreshInAreaButton mapRefreshButton;

    MapRefreshClickListener(MapRefreshInAreaButton mapRefreshButton) {
        this.mapRefreshButton = mapRefreshButton;
    }

    @Override
    public void onClick(View v) {
        this.mapRefreshButton.playRefreshAnimation();
        if (this.mapRefreshButton.refreshListener != null) {
            this.mapRefreshButton.refreshListener.onClick(v);
        }
    }
}
