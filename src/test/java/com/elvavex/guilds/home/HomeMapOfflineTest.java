package com.elvavex.guilds.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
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
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class HomeMapOfflineTest {

    @Test
    public void withTheServerUnreachableSearchThisAreaShowsTheStoredPlaces() throws Exception {
        for (Class<?> single : new Class<?>[]{SearchBuilder.class, SearchCache.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        MainActivity main = AppHost.start("", "");
        HomeMapFragment map = (HomeMapFragment) AppHost.top(main).getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
        assertTrue(AppHost.waitFor(() -> map.mapController != null && shown(map) > 3));

        try (AutoCloseable offline = AppHost.networkDown()) {
            GoogleMap gm = map.mapController.getMap();
            gm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.45, 25.35), 11));
            main.findViewById(R.id.homeMapRefreshButton).performClick();
            assertTrue(AppHost.waitFor(() -> shown(map) > 0));
            // the Mykonos sites the first search stored; deals, like the Delos boat trip, are not stored
            List<String> places = new ArrayList<>();
            for (Marker m : gm.getMarkers()) places.add(m.getPosition().latitude + "," + m.getPosition().longitude);
            assertTrue(places.toString(), places.containsAll(Arrays.asList("37.4456,25.3264", "37.4798,25.375")));
            assertFalse(places.contains("37.4467,25.326"));
        }
    }

    /** The number of markers once every result has its marker, else 0. */
    static int shown(HomeMapFragment map) {
        int n = map.mapController.getMap().getMarkers().size();
        return n == map.mapController.getItems().size() ? n : 0;
    }
}
