package com.elvavex.guilds.Activities;

import com.elvavex.guilds.UIs.Views.ItemIndexListener;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.fragments.FloatingActionMenuFragment;
import com.elvavex.guilds.session.SessionManager;

/**
 * Quick action menu: 1 places near me, 2 add a photo, 3 add a comment, 4 add a place.
 */
class MainActionListener implements ItemIndexListener {

    final MainActivity activity;

    MainActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        // Index 4 is handled here directly. Every other index, not just 1 to 3, goes to the menu
        // fragment.
        if (index == 4) {
            // Guests are asked to log in instead of adding a place.
            if (SessionManager.isGuest())
                activity.promptLogin();
            else
                FragmentNavigator.showAddPlace(activity, null);
        } else {
            FragmentNavigator.replaceFragment(activity, FloatingActionMenuFragment.newInstance(index),
                    "FRAGMENT_FLOATING_ACTION_MENU", true, true);
        }
    }
}
