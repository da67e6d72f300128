/*
 * Tests how ads reach the timeline. The first test lets the app load ads into AdvertisementCache
 * at start and checks that the timeline holds an ad item. It checks that tapping the ad's image
 * opens its server link, then empties the cache and broadcasts a restored network to see the ads
 * reload. The second test turns ads off in the test server's config and expects the display level
 * to drop to zero with no ad items. The tests share static state, which is set before start and
 * restored in finally.
 */
package com.elvavex.guilds.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.timeline.TimelineAdapter;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.features.AdConfigHolder;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

    @Test
    public void adsLoadedAtStartShowInTheTimelineAndOpenInTheBrowser() throws Exception {
        // The level is set to 15, the value the second test restores. The cache is cleared so the
        // wait below sees a fresh load, not a leftover.
        AdConfigHolder.adDisplayLevel = 15;
        AdvertisementCache.ads = null;
        MainActivity main = AppHost.start("", "");
        assertTrue(AppHost.waitFor(() -> AdvertisementCache.ads != null && !AdvertisementCache.ads.isEmpty()));
        RecyclerView list = timeline(main);
        // an ad after every third entry
        assertTrue(((TimelineAdapter) list.getAdapter()).getItem(3).isAd());
        // Position 3 is scrolled into view and the looper run so that a view holder exists for it.
        list.scrollToPosition(3);
        AppHost.run(200);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.adImageView).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The first ad links to /ads/1 on the test server.
        assertEquals(ApiServer.shared().base() + "/ads/1", browser.getDataString());

        // a network coming back reloads them
        AdvertisementCache.ads = null;
        // A CONNECTIVITY_ACTION broadcast carrying a connected Wi-Fi NetworkInfo is the event;
        // sendBroadcast reaches receivers registered for it.
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        GuildsApp.getContext().sendBroadcast(connected);
        // Waiting on nextAd rather than the ads field checks that an ad can be handed out again.
        assertTrue(AppHost.waitFor(() -> AdvertisementCache.nextAd() != null));
    }

    @Test
    public void serverConfigWithAdsOffLeavesTheTimelineWithoutAds() throws Exception {
        Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject config = ((JsonObject) db.get(ApiServer.shared())).getAsJsonObject("config");
        // The shared server's config is changed in memory, so the next start reads adEnable false.
        // Both it and AdConfigHolder outlive this test, so finally restores them.
        config.addProperty("adEnable", false);
        try {
            MainActivity main = AppHost.start("", "");
            // The level reaching zero shows the fetched config was applied.
            assertTrue(AppHost.waitFor(() -> AdConfigHolder.adDisplayLevel == 0));
            TimelineAdapter items = (TimelineAdapter) timeline(main).getAdapter();
            // Every item is checked, since no position may hold an ad.
            for (int i = 0; i < items.getItemCount(); i++)
                assertFalse(items.getItem(i).isAd());
        } finally {
            config.addProperty("adEnable", true);
            AdConfigHolder.adDisplayLevel = 15;
        }
    }

    private static RecyclerView timeline(MainActivity main) throws Exception {
        // The second menu bar item opens the timeline. More than three items are awaited so that
        // position 3 exists for callers.
        main.findViewById(R.id.menuBarItem2Holder).performClick();
        AppHost.run(500);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.timeLineRecycler);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > 3));
        return list;
    }
}
