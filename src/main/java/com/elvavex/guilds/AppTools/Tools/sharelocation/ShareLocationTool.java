/*
 * Builds the Tool entry for location sharing: a title, the place icon, a description, the value 1,
 * a new ShareLocationFragment and the tag string for that fragment.
 */
package com.elvavex.guilds.AppTools.Tools.sharelocation;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class ShareLocationTool
{
    public static Tool createTool()
    {
        return new Tool("ارسال موقعیت",
                R.drawable.place_icon,
                "توسط این ابزار می توانید موقعیت جغرافیایی حال حاضر خود را با دوستان خود به اشتراک بگذارید.",
                1,
                new ShareLocationFragment(),
                "ELVAVEX_SHARE_LOCATION_TOOL_FRAGMENT");
    }
}
