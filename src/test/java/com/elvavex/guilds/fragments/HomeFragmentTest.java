/*
 * Checks the home screen's navigation for a guest. Each of the five menu-bar tabs must swap the
 * child fragment in the home holder. Search and Settings open on top from the toolbar and return
 * to home on back. A back press on home then asks before the activity finishes.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.features.ConfigData;
import com.elvavex.guilds.home.HomeMapFragment;
import com.elvavex.guilds.home.HomeTimeLineFragment;
import com.elvavex.guilds.home.HomeToolsFragment;
import com.elvavex.guilds.home.PlaceListFragment;
import com.elvavex.guilds.home.WikiCityInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void menuBarSwapsTabsToolbarOpensSearchAndSettingsBackAsksToExit() throws Exception {
        MainActivity main = AppHost.start("", "");
        HomeFragment home = (HomeFragment) AppHost.top(main);
        // The toolbar title comes from ConfigData.
        assertEquals(ConfigData.persianName, ((TextView) main.findViewById(R.id.toolbarAppTitle)).getText().toString());
        assertTrue(child(home) instanceof HomeMapFragment);

        // The tabs start at item 2 and end at item 1. Starting on the map, each click must change
        // the child, and the last click returns to the map.
        int[] tabs = {R.id.menuBarItem2Holder, R.id.menuBarItem3Holder, R.id.menuBarItem4Holder, R.id.menuBarItem5Holder, R.id.menuBarItem1Holder};
        Class<?>[] screens = {HomeTimeLineFragment.class, HomeToolsFragment.class, PlaceListFragment.class, WikiCityInfoFragment.class, HomeMapFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHost.run(300);
            // The failure message names the expected screen, so a failing step shows which tab
            // went wrong.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(child(home)));
        }

        main.findViewById(R.id.toolbarSearchButton).performClick();
        AppHost.run(300);
        assertTrue(AppHost.top(main) instanceof SearchFragment);
        main.onBackPressed();
        AppHost.run(300);
        main.findViewById(R.id.toolbarSettingButton).performClick();
        AppHost.run(300);
        assertTrue(AppHost.top(main) instanceof SettingFragment);
        main.onBackPressed();
        AppHost.run(300);
        assertTrue(AppHost.top(main) instanceof HomeFragment);

        // A back press on home opens a dialog; its right button confirms the exit.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(main.isFinishing());
    }

    private static Fragment child(HomeFragment home) {
        // The current child of home is whatever fragment the child manager holds in the home
        // holder.
        return home.getChildFragmentManager().findFragmentById(R.id.homeChildFragmentsHolder);
    }
}
