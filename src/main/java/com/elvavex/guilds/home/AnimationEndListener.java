/*
 * Hides the fragment's route button once its scale-out animation ends, reaching the button through
 * the MapEventListener that started that animation.
 */
package com.elvavex.guilds.home;

import android.view.View;

import com.elvavex.guilds.Utils.ViewCallback;

class AnimationEndListener implements ViewCallback  {

    MapEventListener listener;

    AnimationEndListener(MapEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationFinished(View view) {
        listener.fragment.routeButton.setVisibility(View.GONE);
    }
}
