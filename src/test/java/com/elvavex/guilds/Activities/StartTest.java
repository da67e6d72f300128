package com.elvavex.guilds.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.StartApp;
import com.elvavex.guilds.fragments.HomeFragment;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheIntroAndGuestReachesHome() throws Exception {
        ApiServer.shared();
        Activity intro = StartApp.follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(intro instanceof GuildsIntroActivity);

        ViewPager pager = (ViewPager) intro.findViewById(R.id.introPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        StartApp.run(1000);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.loginRegisterControlls).getVisibility());
        intro.findViewById(R.id.introLoginAsGuestButton).performClick();
        Activity main = StartApp.follow(intro);
        assertTrue(main instanceof MainActivity);
        assertTrue(SessionManager.isGuest());
        assertTrue(home(main));

        // a later start goes straight home
        assertTrue(home(StartApp.follow(Robolectric.buildActivity(MainActivity.class).setup().get())));
    }

    private static boolean home(Activity main) {
        return ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer) instanceof HomeFragment;
    }
}
