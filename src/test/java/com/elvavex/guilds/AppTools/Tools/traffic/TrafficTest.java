/*
 * Checks the road-traffic tool. It waits for 31 province rows, scrolls row 7 into view and checks
 * its title. It taps the row, expects a dialog whose image view shows the province image from its
 * URL, and closes the dialog with its close button.
 */
package com.elvavex.guilds.AppTools.Tools.traffic;

import static com.elvavex.guilds.AppTools.ToolHost.served;
import static com.elvavex.guilds.AppTools.ToolHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    @Test
    public void listsTheProvincesAndShowsTheTappedOnesTrafficImage() throws Exception {
        RecyclerView list = (RecyclerView) ToolHost.open(AppHost.start("", ""), "ترافیک راه ها").getView().findViewById(R.id.trafficRecyclerView);
        // Waiting on the exact count of 31 guarantees position 7 exists before scrolling to it.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 31));
        list.scrollToPosition(7);
        AppHost.run(500);
        // Scrolling and running the looper lets RecyclerView lay out and bind position 7;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        RecyclerView.ViewHolder tehran = list.findViewHolderForAdapterPosition(7);
        // The expected title starts with a space, so the text is matched exactly as the adapter
        // sets it.
        assertEquals(" تهران", ((TextView) tehran.itemView.findViewById(R.id.trafficCellTitle)).getText().toString());

        tehran.itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = (ImageView) dialog.findViewById(R.id.imageView);
        assertTrue(AppHost.waitFor(() -> shown(image) != 0));
        // served maps the URL to what the test server returns for it, so the specific province
        // image is matched, not just any image.
        assertEquals(served("http://images.141.ir/province/Tehran.jpg"), shown(image));
        dialog.findViewById(R.id.dialogMapCloseButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
