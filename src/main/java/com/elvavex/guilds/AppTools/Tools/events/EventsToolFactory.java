/*
 * Builds the events tool entry, whose screen is a ToursFragment created with the arguments 4 and
 * false, along with its title, icon, description, the value 1 and a constant name string.
 */
package com.elvavex.guilds.AppTools.Tools.events;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.AppTools.Tools.ToursFragment;

public class EventsToolFactory {

    public static Tool create(){
        return new Tool("رویداد ها", R.drawable.event_icon, "در این بخش می توانید لیستی از تور های مسافرتی موجود را مشاهده نمایید.", 1, ToursFragment.newInstance(4, false), "ELVAVEX_EVENTS_TOOL_FRAGMENT");
    }
}
