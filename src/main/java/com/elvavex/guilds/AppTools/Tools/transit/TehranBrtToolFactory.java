/*
 * Builds the Tehran BRT tool entry, whose fragment opens map index 1 from CityMapUrls.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class TehranBrtToolFactory {

    public static Tool createBrtTool() {
        return new Tool("BRT تهران", R.drawable.bus_icon, "", 1, TransitMapFragment.newInstance(1), "ELVAVEX_TEHRAN_BRT_TOOL_FRAGMENT");
    }
}
