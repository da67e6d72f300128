/*
 * Builds the Mashhad metro tool entry, whose fragment opens map index 2 from CityMapUrls.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class MashhadMetroToolFactory {

    public static Tool createMashhadMetroTool() {
        return new Tool("مترو مشهد", R.drawable.metro_icon, "", 1, TransitMapFragment.newInstance(2), "ELVAVEX_MASHHAD_METRO_TOOL_FRAGMENT");
    }
}
