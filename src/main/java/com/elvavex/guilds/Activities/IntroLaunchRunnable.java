package com.elvavex.guilds.Activities;

import android.content.Intent;

/**
 * Opens MainActivity with the chosen code (1 login, 2 register, 3 guest) and closes the intro.
 */
class IntroLaunchRunnable implements Runnable {

    final GuildsIntroActivity activity;
    final int code;

    IntroLaunchRunnable(GuildsIntroActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity reads this code in onCreate, and any nonzero code skips the intro check
        // there.
        intent.putExtra(MainActivity.EXTRA_LAUNCH_MODE, code);
        activity.startActivity(intent);
        // Finishing the intro keeps Back in MainActivity from returning to it.
        activity.finish();
    }
}
