/*
 * Builds the Tool entry for the Tehran traffic map: a title, the traffic icon, an empty
 * description, the value 1, a new TehranTrafficFragment and its fragment tag.
 */
package com.elvavex.guilds.AppTools.Tools.tehrantraffic;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class TehranTrafficTool
{
    public static Tool createTool()
    {
        return new Tool("ترافیک تهران",
                R.drawable.traffic_icon,
                "",
                1,
                new TehranTrafficFragment(),
                "ELVAVEX_TRAFFIC_TEHRAN_TOOL_FRAGMENT");
    }
}
