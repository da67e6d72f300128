/*
 * Exercises the home map against the app's server data. Before each test, the shared search
 * request and feature registry are cleared and a guest start is made. The map child is then taken
 * from the home fragment by its tag, and the setup waits until its controller exists and every
 * result has a marker. Tests act on the map's GoogleMap (marker and info-window clicks, camera
 * moves, location changes) and on the map's buttons and dialogs. They then check markers, result
 * items and the fragment on top. Markers are found by exact coordinates, so positions must match
 * the server data to the last digit.
 */
package com.elvavex.guilds.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.features.FeatureRegistry;
import com.elvavex.guilds.fragments.HomeFragment;
import com.elvavex.guilds.fragments.InnerPageFragment;
import com.elvavex.guilds.fragments.MapTraceRouteFragment;
import com.elvavex.guilds.home.filter.FiltersFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HomeMapFragmentTest {

    MainActivity main;
    HomeMapFragment map;

    @Before
    public void openMap() throws Exception {
        // Clearing the search singleton first means no sort or filter left by another test class
        // applies to the first search.
        resetSearch();
        FeatureRegistry.instance = null;
        main = AppHost.start("", "");
        HomeFragment home = (HomeFragment) AppHost.top(main);
        map = (HomeMapFragment) home.getChildFragmentManager().findFragmentByTag("FRAGMENTS_IN_HOME_MAP");
        // Waiting for loaded, rather than using a fixed delay, allows the search reply to arrive
        // at any time. If waitFor gives false, the assertion fails here.
        assertTrue(AppHost.waitFor(() -> map.mapController != null && loaded(map)));
    }

    /** The shared request and feature list keep a test's sort and filters: leave them as found. */
    @After
    public void clearFilters() throws Exception {
        resetSearch();
        FeatureRegistry.instance = null;
    }

    @Test
    public void markersFromTheServerOpenTheirPlaceAndSearchThisAreaKeepsTheVisibleOnes() throws Exception {
        GoogleMap gm = map.mapController.getMap();
        // the first search covers every city: Athens' Acropolis and Crete's Knossos are both shown
        marker(gm, 35.298, 25.1632);
        Marker acropolis = marker(gm, 37.9715, 23.7257);
        gm.clickMarker(acropolis);
        // Selecting a marker shows the route button.
        assertEquals(View.VISIBLE, map.routeButton.getVisibility());
        // the results list holds every marker's place
        main.findViewById(R.id.homeMapListViewButton).performClick();
        AppHost.run(500);
        // The list opens in a dialog; the RecyclerView is the first child of the dialog's content
        // view.
        RecyclerView list = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // There must be one list row per marker.
        assertEquals(gm.getMarkers().size(), list.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the info window opens the place's inner page. Going back returns to the map
        // before the camera moves.
        gm.clickInfoWindow(acropolis);
        AppHost.run(300);
        assertTrue(AppHost.top(main) instanceof InnerPageFragment);
        main.onBackPressed();
        AppHost.run(300);

        // the user pans to Mykonos and asks for this area
        gm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.45, 25.35), 11));
        View refresh = main.findViewById(R.id.homeMapRefreshButton);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        refresh.performClick();
        // loaded may already hold for the earlier results. The marker lookups that follow are what
        // confirm the new search has been drawn.
        assertTrue(AppHost.waitFor(() -> loaded(map)));
        // Little Venice, Kiki's Tavern and the Delos boat trip, and nothing outside the view
        marker(gm, 37.4456, 25.3264);
        marker(gm, 37.4798, 25.375);
        marker(gm, 37.4467, 25.326);
        // Every marker must lie within the visible bounds, inclusive on all four edges.
        LatLngBounds view = gm.getProjection().getVisibleRegion().latLngBounds;
        for (Marker m : gm.getMarkers()) {
            LatLng p = m.getPosition();
            assertTrue(p.latitude >= view.southwest.latitude && p.latitude <= view.northeast.latitude
                    && p.longitude >= view.southwest.longitude && p.longitude <= view.northeast.longitude);
        }
    }

    @Test
    public void nearestSortSendsTheSavedLocationAndListsTheClosestPlaceFirst() throws Exception {
        // The place expected first after sorting by nearest has id 12.
        map.mapController.getMap().changeMyLocation(at(35.2981, 25.1633)); // beside Knossos, Crete
        main.findViewById(R.id.mapSortFilterButton).performClick();
        LinearLayout rows = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.reportIssueHolder);
        // rows (each followed by a line): nearest, most commented, most viewed, newest (ticked), most liked
        assertEquals(View.VISIBLE, rows.getChildAt(6).findViewById(R.id.dialogListCellTickIcon).getVisibility());
        rows.getChildAt(0).performClick();
        assertTrue(AppHost.waitFor(() -> loaded(map)));
        List<SearchItems> items = map.mapController.getItems();
        // The rest must follow in non-decreasing distance_Meter; equal distances are allowed.
        assertEquals(12, items.get(0).id);
        for (int i = 1; i < items.size(); i++)
            assertTrue(items.get(i - 1).distance_Meter <= items.get(i).distance_Meter);
    }

    @Test
    public void featureGroupAndCityFiltersNarrowTheMapOnReturn() throws Exception {
        // The filters open as a full fragment with features on page 0, categories on page 1 and
        // cities on page 2. Choices are made by child position.
        main.findViewById(R.id.mapFiltersButton).performClick();
        AppHost.run(500);
        assertTrue(AppHost.top(main) instanceof FiltersFragment);
        ((RecyclerView) main.findViewById(R.id.featureFilterRecyclerView)).getChildAt(0).performClick(); // internet
        ViewPager pager = (ViewPager) main.findViewById(R.id.filtersPager);
        // Each page change is followed by AppHost.run(300), so that page's views exist before
        // their children are clicked.
        pager.setCurrentItem(1);
        AppHost.run(300);
        ((LinearLayout) main.findViewById(R.id.categoriesHolder)).getChildAt(1).performClick(); // tourism
        pager.setCurrentItem(2);
        AppHost.run(300);
        ((LinearLayout) main.findViewById(R.id.citiesHolder)).getChildAt(3).performClick(); // Mykonos
        main.findViewById(R.id.searchButton).performClick();

        // Search returns to the home fragment. The wait covers both the return and the new
        // markers.
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof HomeFragment && loaded(map)));
        marker(map.mapController.getMap(), 37.4456, 25.3264); // Little Venice
        for (SearchItems item : map.mapController.getItems()) {
            // Every item must carry exactly the category string "+8+" and a feature value of 1 or
            // 2. Its latitude must be within 0.2 of 37.45, that is between 37.25 and 37.65.
            assertEquals(item.title, "+8+", item.categoryIds);
            assertTrue(item.title, item.featureValueIDs.contains(1) || item.featureValueIDs.contains(2));
            assertEquals(item.title, 37.45, item.geoLocation.latitude, 0.2);
        }
    }

    @Test
    public void routeFromASelectedMarkerOpensGoogleMapsOrTheRouteScreen() throws Exception {
        GoogleMap gm = map.mapController.getMap();
        // The saved location is set first, so the route screen has a start point.
        gm.changeMyLocation(at(37.98, 23.73));
        gm.clickMarker(marker(gm, 37.9715, 23.7257)); // Acropolis
        main.findViewById(R.id.homeTraceRouteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick(); // Google
        // The destination in the maps URL is the marker's position, written as latitude,longitude.
        assertEquals("http://maps.google.com/maps?daddr=37.9715,23.7257", shadowOf(main).getNextStartedActivity().getDataString());

        // A second tap reopens the choice dialog, whose left button keeps the route inside the
        // app.
        main.findViewById(R.id.homeTraceRouteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButton).performClick(); // here
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof MapTraceRouteFragment));
        AtomicReference<GoogleMap> route = new AtomicReference<>();
        ((MapView) main.findViewById(R.id.mapView)).getMapAsync(route::set);
        // the stand-in directions draw from the saved location to the place: a marker at each end
        assertTrue(AppHost.waitFor(() -> route.get() != null && route.get().getMarkers().size() == 2));
        // One marker is expected at the saved location and one at the place.
        marker(route.get(), 37.98, 23.73);
        marker(route.get(), 37.9715, 23.7257);
    }

    static Location at(double latitude, double longitude) {
        // Only latitude and longitude are set; the provider name is only a label.
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** The search has answered and every result with a position has its marker. */
    static boolean loaded(HomeMapFragment map) {
        // Requiring n > 0 stops an empty map with no items, before any reply, from counting as
        // loaded.
        int n = map.mapController.getMap().getMarkers().size();
        return n > 0 && n == map.mapController.getItems().size();
    }

    /**
     * Coordinates are compared with ==, so they must be the exact doubles the marker was given,
     * with no tolerance.
     */
    static Marker marker(GoogleMap gm, double latitude, double longitude) {
        for (Marker m : gm.getMarkers())
            if (m.getPosition().latitude == latitude && m.getPosition().longitude == longitude) return m;
        throw new AssertionError(latitude + "," + longitude);
    }

    static void resetSearch() throws Exception {
        // Clears SearchBuilder's private static instance by reflection, so no sort or filter from
        // a previous test remains in it.
        Field f = SearchBuilder.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
