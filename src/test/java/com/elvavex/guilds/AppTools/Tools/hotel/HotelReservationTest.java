/*
 * Drives the hotel booking tool end to end under Robolectric against the app's test server. It
 * waits for the offline city data, fills the form with a destination, a date from the dialog
 * picker, the night count, the star rating and the sort order, then searches. It checks the result
 * list and that tapping a hotel opens a browser. AppHost and ToolHost start the main activity,
 * open tools by their menu title, run the looper and poll conditions, so each step waits for the
 * asynchronous work of the one before.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.Tools.hotel.list.HotelResultAdapter;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.data.OfflineLocationCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HotelReservationTest {

    @Test
    public void searchesTheServersHotelsWithTheFormsChoicesAndOpensOne() throws Exception {
        MainActivity main = AppHost.start("", "");
        // the offline cities the app downloads at start; the process-wide copy of an earlier test is dropped
        assertTrue(AppHost.waitFor(OfflineLocationCache::isOfflineDataSaved));
        // The null receiver in set works only because cachedCountries is static. This runs after
        // the offline data is confirmed saved and before the tool opens.
        Field cached = OfflineLocationCache.class.getDeclaredField("cachedCountries");
        cached.setAccessible(true);
        cached.set(null, null);
        HotelReservationFragment form = (HotelReservationFragment) ToolHost.open(main, "رزرو  هتل");
        // The form's city list fills asynchronously, so the destination is typed only once it is
        // non-empty.
        assertTrue(AppHost.waitFor(() -> !form.cities.isEmpty()));

        form.destinationInput.setText("آتن");
        form.dateText.performClick();
        AppHost.run(300);
        // The click only schedules the dialog's fragment transaction, so the looper runs 300 ms
        // before the dialog is looked up by its tag.
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG_DATE_PICKER");
        // Children 1 and 2 of the picker are set to 2 and 20. The check below uses startsWith, so
        // only day and month are compared and the year stays whatever the picker held.
        ViewGroup date = (ViewGroup) picker.getView().findViewById(R.id.persianDatePicker);
        ((NumberPicker) date.getChildAt(1)).setValue(2);
        ((NumberPicker) date.getChildAt(2)).setValue(20);
        picker.getView().findViewById(R.id.dialogDatePickerSubmitButton).performClick();
        assertTrue(form.dateText.getText().toString().startsWith("۲۰ اردیبهشت "));
        form.getView().findViewById(R.id.hotelNightCountPlus).performClick();
        form.getView().findViewById(R.id.hotelNightCountPlus).performClick();
        ((ViewGroup) form.ratingBar).getChildAt(4).performClick();
        form.sortSpinner.setSelection(1); // most discount
        AppHost.run(300);
        // The results open in a new fragment on top, which is why the list is found through
        // AppHost.top after 500 ms of looper time.
        form.searchButton.performClick();
        AppHost.run(500);

        // Athens' five-star hotels, most discount first, priced for three nights
        RecyclerView list = (RecyclerView) AppHost.top(main).getView().findViewById(R.id.hotelSearchResutRecyclerView);
        HotelResultAdapter hotels = (HotelResultAdapter) list.getAdapter();
        // Waiting for a non-zero count before asserting exactly two keeps the exact check from
        // running while results are still loading.
        assertTrue(AppHost.waitFor(() -> hotels.getItemCount() > 0));
        assertEquals(2, hotels.getItemCount());
        assertEquals("Electra Palace Athens", hotels.getItem(0).name);
        assertEquals("Hotel Grande Bretagne", hotels.getItem(1).name);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The price is compared as displayed text, with Persian digits and comma grouping.
        assertEquals("شروع قیمت از ۲۹,۴۰۰,۰۰۰ تومان", ((TextView) first.itemView.findViewById(R.id.hotelCellPrice)).getText().toString());

        first.itemView.performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Only the end of the URL is checked, so the server base may vary; /hotels/2 belongs to
        // the first listed hotel.
        assertTrue(browser.getDataString().endsWith("/hotels/2"));
    }
}
