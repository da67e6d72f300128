/*
 * Checks the metro and BRT map tools, which keep a time stamp per map in preferences. The map
 * whose stamp has passed gets a new one about 30 days ahead, while a stamp still in the future is
 * left alone. Each tool shows its own served map image.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import static com.elvavex.guilds.AppTools.ToolHost.served;
import static com.elvavex.guilds.AppTools.ToolHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitMapTest {

    @Test
    public void showsEachCitysMapAndRenewsAnExpiredStampFor30Days() throws Exception {
        MainActivity main = AppHost.start("", "");
        long day = 24 * 3600 * 1000L, now = System.currentTimeMillis();
        // Map 0, opened through the metro tool, is stamped a day in the past; map 1, opened
        // through BRT, is stamped three days ahead.
        PrefsHelper.putLong("METRO_BRT_MAP0", now - day);
        PrefsHelper.putLong("METRO_BRT_MAP1", now + 3 * day);

        assertEquals(served("http://travelguide.example/images/Metro.jpg"), map(main, "مترو تهران"));
        long renewed = PrefsHelper.getLong("METRO_BRT_MAP0");
        // The window of 29 to 31 days from now allows for the time spent between reading now and
        // the renewal.
        assertTrue(renewed > now + 29 * day && renewed < now + 31 * day);

        main.onBackPressed();
        assertEquals(served("http://travelguide.example/images/BRT.jpg"), map(main, "BRT تهران"));
        // The future stamp must be unchanged to the millisecond.
        assertEquals(now + 3 * day, PrefsHelper.getLong("METRO_BRT_MAP1"));
    }

    private static int map(MainActivity main, String tool) throws Exception {
        ImageView map = (ImageView) ToolHost.open(main, tool).getView().findViewById(R.id.imageView);
        // The wait's result is ignored; if no image shows, the caller's comparison fails instead.
        AppHost.waitFor(() -> shown(map) != 0);
        return shown(map);
    }
}
