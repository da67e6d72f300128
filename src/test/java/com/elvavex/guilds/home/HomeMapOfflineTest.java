/*
 * Checks the home map while the network is down. Each test clears the search request and search
 * cache singletons, starts as a guest and lets an online search fill the map. It then searches the
 * current area inside a try-with-resources over AppHost.networkDown(). One test checks that a
 * refreshed area shows its stored places but not deals. The other records the online results under
 * five sorts. It then requires the offline results to keep that same order, compared by the field
 * each sort orders on.
 */
package com.elvavex.guilds.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.search.cache.SearchCache;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class HomeMapOfflineTest {

    @Test
    public void withTheServerUnreachableSearchThisAreaShowsTheStoredPlaces() throws Exception {
        MainActivity main = startFresh();
        HomeMapFragment map = (HomeMapFragment) AppHost.top(main).getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
        // More than three markers, each matched to an item, means the first online search has
        // answered before the network is taken down.
        assertTrue(AppHost.waitFor(() -> map.mapController != null && shown(map) > 3));

        try (AutoCloseable offline = AppHost.networkDown()) {
            GoogleMap gm = map.mapController.getMap();
            gm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.45, 25.35), 11));
            main.findViewById(R.id.homeMapRefreshButton).performClick();
            assertTrue(AppHost.waitFor(() -> shown(map) > 0));
            // the Mykonos sites the first search stored; deals, like the Delos boat trip, are not stored
            List<String> places = new ArrayList<>();
            // Positions become "lat,lon" strings, so the list compares by value and prints
            // readably in the failure message.
            for (Marker m : gm.getMarkers()) places.add(m.getPosition().latitude + "," + m.getPosition().longitude);
            assertTrue(places.toString(), places.containsAll(Arrays.asList("37.4456,25.3264", "37.4798,25.375")));
            assertFalse(places.contains("37.4467,25.326"));
        }
    }

    @Test
    public void offlineEachSortListsTheStoredPlacesInTheServersOrder() throws Exception {
        MainActivity main = startFresh();
        HomeMapFragment map = (HomeMapFragment) AppHost.top(main).getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
        assertTrue(AppHost.waitFor(() -> map.mapController != null && shown(map) > 3));
        // One fixed camera view is used for all ten searches, so online and offline results cover
        // the same area.
        map.mapController.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.98, 23.735), 13));
        // newest, most liked, most viewed, most commented, most popular
        Map<Integer, List<SearchItems>> online = new HashMap<>();
        // Sorts 0 to 4 are run online first, while the network is still up.
        for (int sort = 0; sort < 5; sort++) online.put(sort, search(main, map, sort));
        try (AutoCloseable offline = AppHost.networkDown()) {
            for (int sort = 0; sort < 5; sort++) {
                List<SearchItems> stored = search(main, map, sort);
                // More than four stored places are required, so the order check compares a real
                // sequence.
                assertTrue(stored.size() > 4);
                List<String> expected = new ArrayList<>();
                // expected keeps the online order but drops places missing offline. Comparing sort
                // keys rather than ids lets places with equal values appear in either order.
                for (SearchItems item : online.get(sort))
                    for (SearchItems s : stored) if (s.id == item.id) expected.add(key(item, sort));
                List<String> got = new ArrayList<>();
                for (SearchItems s : stored) got.add(key(s, sort));
                assertEquals("sort " + sort, expected, got);
            }
        }
    }

    static MainActivity startFresh() throws Exception {
        // Both singletons are cleared by reflection, so this test starts without another test's
        // request or stored results.
        for (Class<?> single : new Class<?>[]{SearchBuilder.class, SearchCache.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return AppHost.start("", "");
    }

    /** Sorts the results as the sort dialog does, then searches this area. */
    static List<SearchItems> search(MainActivity main, HomeMapFragment map, int sort) throws Exception {
        SearchBuilder.getInstance().setSortType(sort);
        main.findViewById(R.id.homeMapRefreshButton).performClick();
        // The fixed one-second run comes before the wait because shown may still report the
        // previous search's markers as complete.
        AppHost.run(1000);
        assertTrue("sort " + sort, AppHost.waitFor(() -> shown(map) > 0));
        return new ArrayList<>(map.mapController.getItems());
    }

    static String key(SearchItems item, int sort) {
        // The sort number indexes the field it orders by: 0 lastUpdate, 1 likeCount, 2 viewCount,
        // 3 commentCount, 4 rate. For example, sort 1 compares like counts. Values are compared as
        // strings.
        return new String[]{item.lastUpdate, item.likeCount, item.viewCount, item.commentCount, item.rate}[sort];
    }

    /** The number of markers once every result has its marker, else 0. */
    static int shown(HomeMapFragment map) {
        int n = map.mapController.getMap().getMarkers().size();
        return n == map.mapController.getItems().size() ? n : 0;
    }
}
