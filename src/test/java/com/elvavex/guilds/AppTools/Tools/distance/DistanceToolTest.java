/*
 * Robolectric test that the distance tool shows the kilometres between the two chosen cities in
 * Persian digits, the same for either order of a pair, and zero for a city to itself.
 */
package com.elvavex.guilds.AppTools.Tools.distance;

import static org.junit.Assert.assertEquals;

import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistanceToolTest {

    @Test
    public void showsTheTablesKilometresBetweenTheChosenCities() throws Exception {
        DistanceToolFragment tool = (DistanceToolFragment) ToolHost.open(AppHost.start("", ""), "محاسبه فاصله");
        assertEquals("تسالونیکی", tool.toSpinner.getAdapter().getItem(5));
        tool.fromSpinner.setSelection(5); // Thessaloniki to Volos: the pair is read in either order
        tool.toSpinner.setSelection(3);
        // Each pause lets the spinners report their selection at the next layout, which AppHost's
        // Robolectric setting makes them do, before the result is read.
        AppHost.run(300);
        assertEquals("۲۱۵ کیلومتر", tool.resultText.getText().toString());
        tool.fromSpinner.setSelection(1); // Athens
        AppHost.run(300);
        assertEquals("۳۳۰ کیلومتر", tool.resultText.getText().toString());
        tool.toSpinner.setSelection(1);
        AppHost.run(300);
        assertEquals("۰ کیلومتر", tool.resultText.getText().toString());
    }
}
