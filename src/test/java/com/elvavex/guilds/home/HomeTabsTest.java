/*
 * Opens each bottom tab of the home screen as a guest: timeline, tools, place lists and city
 * guide. For each, it checks what the list shows and where a tap leads. A tab is switched by
 * clicking its menu holder and running AppHost for 300 ms, and its fragment is then read from the
 * home fragment's child holder. Place-list pages are found by the tag a support
 * FragmentPagerAdapter gives its pages. Rows are read only after scrolling them into view, so a
 * view holder exists.
 */
package com.elvavex.guilds.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.Tools.notes.NotesFragment;
import com.elvavex.guilds.data.WikiCityCache;
import com.elvavex.guilds.fragments.HomeFragment;
import com.elvavex.guilds.fragments.InnerPageFragment;
import com.elvavex.guilds.fragments.ToolHolderFragment;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void timelineListsTheActivityOfThePlacesAndOpensThePlaceOfAnEntry() throws Exception {
        MainActivity main = open(R.id.menuBarItem2Holder);
        HomeTimeLineFragment timeline = (HomeTimeLineFragment) child(main);
        // the server holds more than a page of comments and photos: a full first page of 20
        assertTrue(AppHost.waitFor(() -> timeline.adapter.getItemCount() >= 20));
        int row = 0;
        // Ad rows are skipped before getResponse is read. The loop stops at the first entry whose
        // text starts with the expected words.
        while (timeline.adapter.getItem(row).isAd() || !timeline.adapter.getItem(row).getResponse().text.startsWith("منظره شهر"))
            row++; // sara's comment on the Acropolis
        View cell = row(main, R.id.timeLineRecycler, row);
        assertEquals("آکروپولیس آتن", ((TextView) cell.findViewById(R.id.timeLineCellTitle)).getText().toString());
        // Tapping the body, not the whole cell, opens the place. The inner page must receive id 1
        // and type "Site" as arguments.
        cell.findViewById(R.id.timeLineCellBody).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof InnerPageFragment));
        assertEquals(1, AppHost.top(main).getArguments().getInt(InnerPageFragment.ARG_ID));
        assertEquals("Site", AppHost.top(main).getArguments().getString(InnerPageFragment.ARG_TYPE));
    }

    @Test
    public void toolsGridOpensTheTappedToolInTheToolHolder() throws Exception {
        MainActivity main = open(R.id.menuBarItem3Holder);
        HomeToolsFragment tools = (HomeToolsFragment) child(main);
        // This is an exact count of 24, so adding or removing a tool breaks this wait and shifts
        // position 11, which is used next.
        assertTrue(AppHost.waitFor(() -> tools.adapter.getItemCount() == 21 + 3));
        View cell = row(main, R.id.toolsListRecyclerView, 11);
        String name = ((TextView) cell.findViewById(R.id.toolName)).getText().toString();
        assertEquals("یاد داشت ها", name); // notes
        cell.performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof ToolHolderFragment));
        // The holder's title repeats the tapped tool's name. The notes fragment is checked only
        // after a further run, so its child transaction has taken place.
        assertEquals(name, ((TextView) main.findViewById(R.id.toolFragmentHoldertitle)).getText().toString());
        AppHost.run(300);
        assertTrue(AppHost.top(main).getChildFragmentManager().findFragmentById(R.id.toolFrgmentHolder) instanceof NotesFragment);
    }

    @Test
    public void placeListsOpenOnTourismWithTheServersPlacesOfThatGroup() throws Exception {
        MainActivity main = open(R.id.menuBarItem4Holder);
        ViewPager pager = (ViewPager) main.findViewById(R.id.homePlaceListViewPager);
        // The place lists open on page 4, the tourism page.
        assertEquals(4, pager.getCurrentItem());
        MixedItemAdapter tourism = list(main, pager, 4);
        assertTrue(AppHost.waitFor(() -> tourism.getItemCount() > 0));
        boolean acropolis = false;
        for (ListItem item : tourism.getItems()) {
            // Only items of type 2 are checked for a search result; other types are skipped.
            if (item.type != 2) continue;
            assertEquals(item.searchItem.title, "+8+", item.searchItem.categoryIds);
            // At least one tourism item must be the place with id 1.
            acropolis |= item.searchItem.id == 1;
        }
        assertTrue(acropolis);

        pager.setCurrentItem(3); // eating
        AppHost.run(300);
        MixedItemAdapter eating = list(main, pager, 3);
        assertTrue(AppHost.waitFor(() -> eating.getItemCount() > 0));
        // Only the first eating item's category is checked. Its id is kept, and tapping its row
        // must open an inner page with that same id.
        assertEquals("+10+", eating.getItem(0).searchItem.categoryIds);
        int id = eating.getItem(0).searchItem.id;
        row(main, (RecyclerView) page(main, pager, 3).findViewById(R.id.categoryResultRecyclerView), 0).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof InnerPageFragment));
        assertEquals(id, AppHost.top(main).getArguments().getInt(InnerPageFragment.ARG_ID));
    }

    @Test
    public void cityGuideShowsTheGuideFetchedAtStart() throws Exception {
        Field instance = WikiCityCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The city cache singleton is cleared before the start, so the wait below sees a guide
        // fetched by this start.
        instance.set(null, null);
        MainActivity main = AppHost.start("", "");
        assertTrue(AppHost.waitFor(() -> WikiCityCache.getInstance().getCity() != null));
        main.findViewById(R.id.menuBarItem5Holder).performClick();
        AppHost.run(300);
        WikiCityInfoFragment guide = (WikiCityInfoFragment) child(main);
        // every section of Athens' guide on the server has a text: 11 rows
        assertTrue(AppHost.waitFor(() -> guide.infoAdapter.getItemCount() == 11));
        View intro = row(main, R.id.wikiCityInfoRecycleView, 0);
        assertEquals("معرفی", ((TextView) intro.findViewById(R.id.wikiCityRowTitle)).getText().toString());
        assertEquals("پایتخت یونان", ((TextView) intro.findViewById(R.id.wikiCityRowHeader)).getText().toString());
        assertTrue(((TextView) intro.findViewById(R.id.wikiCityRowContent)).getText().toString().startsWith("آتن پایتخت"));
    }

    static MainActivity open(int tab) throws Exception {
        MainActivity main = AppHost.start("", "");
        main.findViewById(tab).performClick();
        AppHost.run(300);
        return main;
    }

    static Fragment child(MainActivity main) {
        return ((HomeFragment) AppHost.top(main)).getChildFragmentManager().findFragmentById(R.id.homeChildFragmentsHolder);
    }

    /** The view of a page of the place lists' pager. */
    static View page(MainActivity main, ViewPager pager, int position) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>" in the
        // child manager of the place-list fragment. A page is found only once the adapter has
        // created it.
        return child(main).getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position).getView();
    }

    static MixedItemAdapter list(MainActivity main, ViewPager pager, int position) {
        return (MixedItemAdapter) ((RecyclerView) page(main, pager, position).findViewById(R.id.categoryResultRecyclerView)).getAdapter();
    }

    static View row(MainActivity main, int listId, int position) throws Exception {
        return row(main, (RecyclerView) main.findViewById(listId), position);
    }

    /** The laid out row of a list, scrolled into view. */
    static View row(MainActivity main, RecyclerView list, int position) throws Exception {
        // Scrolling and running AppHost first lets the list bind the row.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(position);
        AppHost.run(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
