/*
 * Marks a site and a deal as favourites from their inner pages, then checks the favourite count in
 * settings and the favourites list. It opens the listed site and checks its address. Last, it
 * calls FavoritesManager.loadPlaces twice in a row and checks what each callback receives. Signing
 * in, opening pages and reading fields use static helpers from InnerPageFragmentTest.
 */
package com.elvavex.guilds.fragments;

import static com.elvavex.guilds.fragments.InnerPageFragmentTest.header;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.open;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.signIn;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.text;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.data.FavoritesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListFragmentTest {

    @Test
    public void favouritesListTheArchivedPlaceBesideADealAndOpenIt() throws Exception {
        MainActivity main = signIn();
        // Taps the favourite button in the header of the site page opened for id 4.
        header(open(main, 4, "Site")).findViewById(R.id.innerPageFavoriteButton).performClick();
        // Goes back to the previous screen before opening the next page.
        main.onBackPressed();
        // a deal is a favourite too, but the archive holds only sites
        header(open(main, 201, "Deal")).findViewById(R.id.innerPageFavoriteButton).performClick();
        main.onBackPressed();
        AppHost.run(500);
        main.findViewById(R.id.toolbarSettingButton).performClick();
        AppHost.run(500);
        // The settings count includes both favourites, the site and the deal.
        assertEquals("۲", ((TextView) main.findViewById(R.id.settingFavoriteCount)).getText().toString());
        main.findViewById(R.id.favoritsButton).performClick();
        AppHost.run(500);

        FavoriteListFragment list = (FavoriteListFragment) AppHost.top(main);
        // Waits until the first row has been bound, because the list fills after the fragment is
        // shown.
        assertTrue(AppHost.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null));
        // Only one row, although the count above is two.
        assertEquals(1, list.adapter.getItemCount());
        android.view.View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The single row is the archived site, shown with its address.
        assertEquals("Erechtheos 16, Athina 105 56", ((TextView) row.findViewById(R.id.listOverMapItemAddress)).getText().toString());
        row.performClick();
        AppHost.run(200);
        InnerPageFragment page = (InnerPageFragment) AppHost.top(main);
        // The page's fields are read only after waitLoaded, since they fill in after the page
        // opens.
        waitLoaded(page);
        assertEquals("Erechtheos 16, Athina 105 56", text(page, R.id.innerPageAddress));

        // a second load starts before the first one ends: each gets the archived place once
        List<List<BasePlaceInterface>> loads = new ArrayList<>();
        FavoritesManager.getInstance().loadPlaces(loads::add);
        FavoritesManager.getInstance().loadPlaces(loads::add);
        // Each callback appends its result list; the sizes below show that neither load got the
        // place twice and neither got an empty list.
        assertTrue(AppHost.waitFor(() -> loads.size() == 2));
        assertEquals(1, loads.get(0).size());
        assertEquals(1, loads.get(1).size());
    }
}
