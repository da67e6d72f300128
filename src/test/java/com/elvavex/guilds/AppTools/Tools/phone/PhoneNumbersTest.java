/*
 * Checks that the phone numbers tool lists the numbers cached in preferences, refreshes that cache
 * from the server in the background, and starts a dial intent for a tapped row.
 */
package com.elvavex.guilds.AppTools.Tools.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumbersTest {

    @Test
    public void showsTheCachedNumbersRefreshesTheCacheAndDialsOnTap() throws Exception {
        MainActivity main = AppHost.start("", "");
        // The cache is seeded before the tool opens, as JSON with an items array of title and
        // phone, so the first screen has this single entry.
        PrefsHelper.putString("STORAGE_PHONES_KEY", "{\"items\":[{\"title\":\"Hotel desk\",\"phone\":\"2105551234\"}]}");
        PhoneNumbersFragment phones = (PhoneNumbersFragment) ToolHost.open(main, "تلفن های ضروری");

        // the server's list (with the tourist police, 1571) replaces the cache for the next open
        assertTrue(AppHost.waitFor(() -> String.valueOf(PrefsHelper.getString("STORAGE_PHONES_KEY")).contains("1571")));
        RecyclerView list = (RecyclerView) phones.getView().findViewById(R.id.phoneToolRecycler);
        // One row remains even after the server's list is stored, so the visible adapter keeps the
        // cached items for this opening.
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Hotel desk", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());

        row.itemView.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is the stored phone string after tel:, with no reformatting.
        assertEquals("tel:2105551234", dial.getDataString());
    }
}
