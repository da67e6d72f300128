/*
 * Builds the Tool entry for the phone list from a title, an icon, a description, the value 1, a
 * new PhoneNumbersFragment and its tag string.
 */
package com.elvavex.guilds.AppTools.Tools.phone;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class PhoneToolFactory {

    public static Tool create() {
        Tool pedometerTool = new Tool("تلفن های ضروری", R.drawable.rss_icon,
                "تلفن های ضروری.", 1,
                new PhoneNumbersFragment(), "ELVAVEX_PHONE_NUMBERS_TOOL_FRAGMENT");

        return pedometerTool;

    }

}
