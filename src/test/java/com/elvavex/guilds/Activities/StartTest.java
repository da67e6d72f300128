/*
 * Robolectric test of the first launch: the main activity hands over to the intro, and the intro's
 * last page reveals the login and register controls. The guest button then returns to a main
 * activity that shows home with a guest session. A second launch in the same test must skip the
 * intro.
 */
package com.elvavex.guilds.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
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
        Activity intro = AppHost.follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(intro instanceof GuildsIntroActivity);

        ViewPager pager = (ViewPager) intro.findViewById(R.id.introPager);
        // Jumps straight to the last page; the run that follows gives the pager's page change time
        // to show the controls checked next.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppHost.run(1000);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.loginRegisterControlls).getVisibility());
        intro.findViewById(R.id.introLoginAsGuestButton).performClick();
        // follow runs the looper first and then opens whatever activity the guest button started.
        Activity main = AppHost.follow(intro);
        assertTrue(main instanceof MainActivity);
        assertTrue(SessionManager.isGuest());
        assertTrue(home(main));

        // a later start goes straight home
        assertTrue(home(AppHost.follow(Robolectric.buildActivity(MainActivity.class).setup().get())));
    }

    private static boolean home(Activity main) {
        return AppHost.top((MainActivity) main) instanceof HomeFragment;
    }
}
