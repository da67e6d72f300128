/*
 * Robolectric tests of the four tools built on ToursFragment, each opened by a guest through the
 * tools tab. Events and tours are told apart by known place ids. Gas stations are checked by their
 * subcategory and by nearest-first order from a saved point. The near-me list is checked by its
 * mix of item types and categories and by distances that never decrease.
 */
package com.elvavex.guilds.AppTools.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The four tools built on ToursFragment: each asks the server for its own slice of the places. */
@RunWith(RobolectricTestRunner.class)
public class ToursTest {

    @Test
    public void eventsListsTheEventGroupWithoutTours() throws Exception {
        List<Integer> ids = ids(open("رویداد ها"));
        assertTrue(ids.toString(), ids.contains(101) && !ids.contains(102));
    }

    @Test
    public void toursListsTheTourEventsOnly() throws Exception {
        List<Integer> ids = ids(open("تور های مسافرتی"));
        assertTrue(ids.toString(), ids.contains(102) && !ids.contains(101));
    }

    @Test
    public void gasStationsOfAllCitiesNearestFirst() throws Exception {
        // Saved before the tool opens, so the location is already in the session when the list is
        // first loaded.
        saveLocation(36.4461, 28.224); // in Rhodes
        List<SearchItems> shown = open("پمپ بنزین ها");
        // subCategoryIds is a plus-separated string, so matching +81+ finds the whole id 81 and
        // not 181 or 810.
        for (SearchItems item : shown) assertTrue(item.subCategoryIds, item.subCategoryIds.contains("+81+"));
        List<Integer> ids = ids(shown);
        // indexOf(17) is -1 when place 17 is missing, so the second comparison fails in that case.
        assertTrue(ids.toString(), ids.indexOf(16) >= 0 && ids.indexOf(16) < ids.indexOf(17)); // Rhodes, then Crete
    }

    @Test
    public void nearMeListsEveryKindOfPlaceByDistance() throws Exception {
        saveLocation(35.298, 25.1632); // at Knossos
        List<SearchItems> shown = open("اطراف من");
        assertEquals(12, shown.get(0).id);
        Set<String> kinds = new HashSet<>(); // item types and categories
        for (int i = 0; i < shown.size(); i++) {
            kinds.add(shown.get(i).type);
            kinds.add(shown.get(i).categoryIds);
            // Equal neighbouring distances pass; only a drop in distance fails.
            if (i > 0) assertTrue(shown.get(i - 1).distance_Meter <= shown.get(i).distance_Meter);
        }
        assertTrue(kinds.toString(), kinds.containsAll(List.of("Site", "Deal", "+8+", "+10+", "+12+")));
    }

    private static void saveLocation(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        SessionManager.saveLocation(location);
    }

    private static List<SearchItems> open(String tool) throws Exception {
        ToursFragment tours = (ToursFragment) ToolHost.open(AppHost.start("", ""), tool);
        // Waits up to 20 seconds for any row, so an empty list fails here instead of passing the
        // loops that follow with nothing to check.
        assertTrue(AppHost.waitFor(() -> tours.adapter.getItemCount() > 0));
        List<SearchItems> shown = new ArrayList<>();
        for (ListItem item : tours.adapter.getItems())
            if (item.type == 2) shown.add(item.searchItem);
        return shown;
    }

    private static List<Integer> ids(List<SearchItems> items) {
        List<Integer> ids = new ArrayList<>();
        for (SearchItems item : items) ids.add(item.id);
        return ids;
    }
}
