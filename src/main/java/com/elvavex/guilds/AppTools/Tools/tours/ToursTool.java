/*
 * Builds the Tool entry for the travel tours list: a title, the tours icon, a description, the
 * value 1, a ToursFragment from newInstance(1, false), and its fragment tag.
 */
package com.elvavex.guilds.AppTools.Tools.tours;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.AppTools.Tools.ToursFragment;

public class ToursTool
{
    public static Tool createTool()
    {
        return new Tool("تور های مسافرتی",
                R.drawable.tours_icon,
                "در این بخش می توانید لیستی از تور های مسافرتی موجود را مشاهده نمایید.",
                1,
                ToursFragment.newInstance(1,false),
                "ELVAVEX_TOURS_TOOL_FRAGMENT");
    }
}
