package com.elvavex.guilds.Utils;

import android.view.View;

/**
 * Hands the animated view to the AnimationUtils callback, if there is one, when the animation ends.
 */
class AnimationEndAction implements Runnable {
    final View view;
    final ViewCallback callback;

    AnimationEndAction(View view, ViewCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null callback is allowed; the animation then just ends with nothing called.
        if (callback != null)
            callback.onAnimationFinished(view);
    }
}
