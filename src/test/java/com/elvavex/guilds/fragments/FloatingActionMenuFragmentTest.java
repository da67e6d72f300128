/*
 * Checks the home screen's add-comment action for a guest. The test moves the map's own location
 * to Oia, taps the comment item, waits for the nearest-places list, then taps the first row and
 * expects the comment dialog over that place's detail page.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.UIs.dialogs.CommentDialog;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FloatingActionMenuFragmentTest {

    @Test
    public void addCommentActionListsTheNearestPlacesAndOpensThePickedOneWithTheCommentDialog() throws Exception {
        // Empty credentials start a guest session; no sign-in is needed for this flow.
        MainActivity main = AppHost.start("", "");
        Location oia = new Location("gps");
        oia.setLatitude(36.4619);
        oia.setLongitude(25.3754);
        ((MapView) main.findViewById(R.id.homeFragmentMapView)).getMapAsync(map -> map.changeMyLocation(oia));
        AppHost.run(100);
        main.findViewById(R.id.fabMenuCommentItem).performClick();
        AppHost.run(300);

        FloatingActionMenuFragment list = (FloatingActionMenuFragment) AppHost.top(main);
        assertEquals("افزودن نظر برای:", ((TextView) main.findViewById(R.id.floatingActionMenuFragmentTitle)).getText().toString());
        assertTrue(AppHost.waitFor(() -> list.adapter.getItemCount() > 0));
        assertEquals(14, list.adapter.getItem(0).searchItem.id); // Oia, where the user stands
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.floatingActionMenuFragmentRecyclerView);
        AppHost.run(300);
        // Row 0 is read through its view holder, so the wait before it lets the list bind the row.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommentDialog));
        // The page under the dialog must be the detail page for the same id 14 as the first row.
        assertEquals(14, AppHost.top(main).getArguments().getInt(InnerPageFragment.ARG_ID));
    }
}
