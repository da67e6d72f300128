/*
 * Builds the distance tool entry from its Persian title and description, the distance icon, the
 * value 1, a new DistanceToolFragment and a constant name string.
 */
package com.elvavex.guilds.AppTools.Tools.distance;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class DistanceToolFactory {

    public static Tool create(){
        return new Tool("محاسبه فاصله", R.drawable.distance_icon, "در این بخش می توانید فاصله\u200cی بین ۲ شهر را بدست آوید.", 1, new DistanceToolFragment(), "ELVAVEX_DISTANCES_TOOL_FRAGMENT");
    }
}
