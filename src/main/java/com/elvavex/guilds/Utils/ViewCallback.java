package com.elvavex.guilds.Utils;

import android.view.View;

/**
 * Called with the animated view when an AnimationUtils animation ends.
 */
public interface ViewCallback {
    /**
     * Not called when the animation is cancelled, because the end action runs only on a normal
     * end.
     */
    void onAnimationFinished(View view);
}
