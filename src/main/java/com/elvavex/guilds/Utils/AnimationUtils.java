package com.elvavex.guilds.Utils;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * View property animations. Each one calls its callback, if any, with the view when it ends; the
 * views that fade or scale out stay visible, so the callback is where they get hidden.
 */
public class AnimationUtils {

    public static void fadeIn(View view, long duration, ViewCallback callback) {
        // Starts from fully transparent, so the fade covers the whole range even when the view was
        // already shown.
        view.setAlpha(0f);
        run(view.animate().alpha(1f), view, duration, callback);
    }

    public static void fadeOut(View view, long duration, ViewCallback callback) {
        run(view.animate().alpha(0f), view, duration, callback);
    }

    public static void scaleIn(View view, long duration, ViewCallback callback) {
        // Both axes start at zero, so the view grows from nothing to its normal size.
        view.setScaleX(0f);
        view.setScaleY(0f);
        run(view.animate().scaleX(1f).scaleY(1f), view, duration, callback);
    }

    public static void scaleOut(View view, long duration, ViewCallback callback) {
        run(view.animate().scaleX(0f).scaleY(0f), view, duration, callback);
    }

    /**
     * One full turn.
     */
    public static void spin(View view, long duration, ViewCallback callback) {
        run(view.animate().rotationBy(360f), view, duration, callback);
    }

    /**
     * The view grows to 1.2 times its size while it brightens from the given alpha to full.
     */
    public static void pulseGrow(float alpha, View view, long duration, ViewCallback callback) {
        view.setAlpha(alpha);
        // Scale is not reset first, so the growth starts from whatever scale the view has now.
        run(view.animate().alpha(1f).scaleX(1.2f).scaleY(1.2f), view, duration, callback);
    }

    /**
     * The view goes back to its normal size while it brightens from the given alpha to full.
     */
    public static void pulseShrink(float alpha, View view, long duration, ViewCallback callback) {
        view.setAlpha(alpha);
        run(view.animate().alpha(1f).scaleX(1f).scaleY(1f), view, duration, callback);
    }

    private static void run(ViewPropertyAnimator animator, View view, long duration, ViewCallback callback) {
        // The animator starts by itself on the next frame. The end action runs only when the
        // animation ends normally, not when it is cancelled.
        animator.setDuration(duration).withEndAction(new AnimationEndAction(view, callback));
    }
}
