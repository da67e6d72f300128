/*
 * Builds the Tool entry for the tap counter from a title, an icon, a description, the value 4, a
 * new SalavatCounterFragment and its tag string.
 */
package com.elvavex.guilds.AppTools.Tools.salavat;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class SalavatToolFactory {

    public static Tool create() {
        Tool pedometerTool = new Tool("صلوات شمار", R.drawable.counter_icon,
                "ابزار ساده صلوات شمار با امکان نگهداری تعداد صلوات های شمرده شده بعد از بسته شدن برنامه.", 4,
                new SalavatCounterFragment(), "ELVAVEX_SALAVAT_COUNTER_TOOL_FRAGMENT");

        return pedometerTool;

    }

}
