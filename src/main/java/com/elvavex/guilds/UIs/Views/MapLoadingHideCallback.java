/*
 * ViewCallback that sets a MapLoadingView to GONE once the animation it is attached to finishes,
 * so the view stops taking layout space.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

import com.elvavex.guilds.Utils.ViewCallback;

class MapLoadingHideCallback implements ViewCallback {

    final MapLoadingView mapLoadingView;

    MapLoadingHideCallback(MapLoadingView mapLoadingView) {
        this.mapLoadingView = mapLoadingView;
    }

    @Override
    public void onAnimationFinished(View view) {
        this.mapLoadingView.setVisibility(View.GONE);
    }
}
