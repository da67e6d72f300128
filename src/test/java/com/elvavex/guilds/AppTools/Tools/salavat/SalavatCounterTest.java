/*
 * Checks that the counter tool adds one per tap on its circle, keeps the count after being left
 * and reopened, and returns to zero on reset. Counts are compared as Persian-digit text.
 */
package com.elvavex.guilds.AppTools.Tools.salavat;

import static org.junit.Assert.assertEquals;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalavatCounterTest {

    @Test
    public void countsKeepsTheCountAndResets() throws Exception {
        MainActivity main = AppHost.start("", "");
        SalavatCounterFragment counter = (SalavatCounterFragment) ToolHost.open(main, "صلوات شمار");
        for (int i = 0; i < 3; i++) counter.getView().findViewById(R.id.salavatCounterCircle).performClick();
        assertEquals("۳", counter.counterText.getText().toString());

        main.onBackPressed(); // leave the tool and open it again: the count was kept
        // The back press's fragment pop gets 500 ms on the looper before the tool is reopened.
        AppHost.run(500);
        // The reopened fragment must still show three, so the count outlives the first fragment's
        // view.
        SalavatCounterFragment again = (SalavatCounterFragment) ToolHost.open(main, "صلوات شمار");
        assertEquals("۳", again.counterText.getText().toString());
        again.getView().findViewById(R.id.salavatResetButton).performClick();
        assertEquals("۰", again.counterText.getText().toString());
    }
}
