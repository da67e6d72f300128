/*
 * Builds the Tool entry for the pedometer from a Persian name and description, its icon, the
 * constant 1, a new PedometerFragment and a tag string.
 */
package com.elvavex.guilds.AppTools.Tools.pedometer;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class PedometerTool {
    public static Tool create() {
        return new Tool(
                "گام شمار",
                R.drawable.pedometer_icon,
                "توسط این ابزار گام های شما را شمرده و نمایش می دهد.",
                1,
                new PedometerFragment(),
                "ELVAVEX_PEDOMETER_TOOL_FRAGMENT"
        );
    }
}
