/*
 * Builds the Tool entry for road traffic: a title, the traffic icon shared with the Tehran tool,
 * an empty description, the value 1, a new TrafficFragment and its fragment tag.
 */
package com.elvavex.guilds.AppTools.Tools.traffic;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class RoadTrafficTool {
    public static Tool createTool() {
        return new Tool(
                "ترافیک راه ها",
                R.drawable.traffic_icon,
                "",
                1,
                new TrafficFragment(),
                "ELVAVEX_TRAFFIC_TOOL_FRAGMENT");
    }
}
