package com.elvavex.guilds.Activities;

import android.view.View;

import com.elvavex.guilds.Utils.ViewCallback;

/**
 * Runs once the login/register controls have faded in and lets them be hidden again.
 */
class IntroDismissClickListener implements ViewCallback {

    final GuildsIntroActivity activity;

    IntroDismissClickListener(GuildsIntroActivity activity) {
        this.activity = activity;
    }

    /**
     * This touches no view. It only clears a flag on the activity.
     */
    @Override
    public void onAnimationFinished(View view) {
        // Only registerFormShown is cleared here; loginFormShown is left as it is.
        activity.registerFormShown = false;
    }
}
