/*
 * Robolectric test in which a guest opens the tools tab and taps the first tool. The tracker must
 * receive exactly these hits in this order: three home screens, one tools-usage event naming the
 * tool, then the tool holder and weather tool screens.
 */
package com.elvavex.guilds;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppTools.ToolRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void screensOpenedAndToolsUsedReachTheTracker() throws Exception {
        MainActivity main = AppHost.start("", "");
        main.findViewById(R.id.menuBarItem3Holder).performClick();
        AppHost.run(500);
        RecyclerView tools = (RecyclerView) main.findViewById(R.id.toolsListRecyclerView);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(500);

        List<String> hits = new ArrayList<>();
        for (Map<String, String> hit : GuildsApp.getInstance().getDefaultTracker().getHits())
            hits.add(hit.get("&t").equals("event") ? hit.get("&ea") + "|" + hit.get("&el") : hit.get("&cd"));
        // The label comes from the registry's first tool, the one tapped at adapter position 0.
        String tool = ToolRegistry.getInstance().getToolsByType(null).get(0).getName();
        assertEquals(Arrays.asList("Home Fragment", "Home Map Fragment", "Home Tools Fragment", "Tools Usage |" + tool,
                "Tools Holder Fragment", "Weather Tool Fragment"), hits);
    }
}
