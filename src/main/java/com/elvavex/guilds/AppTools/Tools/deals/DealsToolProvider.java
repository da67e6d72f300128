/*
 * Builds the Tool entry for the deals screen from a title, an icon, a description, the value 1, a
 * new DealsFragment and its tag.
 */
package com.elvavex.guilds.AppTools.Tools.deals;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class DealsToolProvider {

    public static Tool createToolInfo() {
        return new Tool("تخفیف ها", R.drawable.deal_icon, "نمایش لیست تخفیف ها",
                1, new DealsFragment(), "ELVAVEX_DEALS_TOOL_FRAGMENT");
    }
}
