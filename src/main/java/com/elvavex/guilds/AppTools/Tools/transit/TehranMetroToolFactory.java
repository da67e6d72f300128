/*
 * Builds the Tehran metro tool entry, whose fragment opens map index 0 from CityMapUrls.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class TehranMetroToolFactory
{

    public static Tool createMetroTool() {
        return new Tool("مترو تهران", R.drawable.metro_icon, "", 1, TransitMapFragment.newInstance(0), "ELVAVEX_TEHRAN_METRO_TOOL_FRAGMENT");
    }
}
