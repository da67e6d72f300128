package com.elvavex.guilds.Activities;

import android.view.View;

import com.elvavex.guilds.Utils.ViewCallback;

/**
 * Removes the faded-out login/register controls and lets them be shown again.
 */
class IntroHideClickListener implements ViewCallback {

    final GuildsIntroActivity activity;

    IntroHideClickListener(GuildsIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished(View view) {
        // GONE rather than INVISIBLE, so the hidden controls take no layout space.
        activity.loginRegisterControls.setVisibility(View.GONE);
        // This is cleared only after the fade has ended.
        activity.loginFormShown = false;
    }
}
