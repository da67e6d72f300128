/*
 * Builds the Tool entry for the exchange screen from a title, an icon, an empty description, the
 * value 1, a new ExchangeFragment and its tag.
 */
package com.elvavex.guilds.AppTools.Tools.exchange;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class ExchangeToolProvider {
    public static Tool createToolInfo() {
        return new Tool("قیمت طلا و ارز", R.drawable.exchange_icon, "", 1, new ExchangeFragment(), "ELVAVEX_CURRENCY_EXCHANGE_TOOL_FRAGMENT");
    }
}
