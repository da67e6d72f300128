/*
 * Robolectric test that the deals tool lists only Deal items, among them ids 201 and 202. Tapping
 * deal 201 must open the inner page, whose adapter then holds a DealModel with that id.
 */
package com.elvavex.guilds.AppTools.Tools.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.Logics.Models.DealModel;
import com.elvavex.guilds.fragments.InnerPageFragment;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.placedetail.DetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DealsTest {

    @Test
    public void listsOnlyDealsAndOpensTheTappedDeal() throws Exception {
        MainActivity main = AppHost.start("", "");
        DealsFragment deals = (DealsFragment) ToolHost.open(main, "تخفیف ها");
        // Waits up to 20 seconds for the first rows before the items are read.
        assertTrue(AppHost.waitFor(() -> deals.adapter.getItemCount() > 0));
        List<Integer> ids = new ArrayList<>(); // per row, 0 for an ad
        for (ListItem item : deals.adapter.getItems()) {
            if (item.type == 2) assertEquals("Deal", item.searchItem.type);
            // Non-deal rows still get an entry, so a position in ids is the adapter position and
            // indexOf(201) finds the row to tap.
            ids.add(item.type == 2 ? item.searchItem.id : 0);
        }
        assertTrue(ids.toString(), ids.contains(201) && ids.contains(202));

        RecyclerView list = (RecyclerView) deals.getView().findViewById(R.id.dealsToolRecyclerView);
        list.findViewHolderForAdapterPosition(ids.indexOf(201)).itemView.performClick();
        AppHost.run(500);
        InnerPageFragment detail = (InnerPageFragment) AppHost.top(main);
        RecyclerView page = (RecyclerView) detail.getView().findViewById(R.id.innerPageRecyclerView);
        // The place is awaited, up to 20 seconds, before its id is compared.
        assertTrue(AppHost.waitFor(() -> ((DetailAdapter) page.getAdapter()).getPlace() instanceof DealModel));
        assertEquals(201, (int) ((DetailAdapter) page.getAdapter()).getPlace().getId());
    }
}
