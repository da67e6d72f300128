/*
 * Supplies the near-me entry of the tools list as a Tool built by a single static method, whose
 * screen is a ToursFragment created with newInstance(3, true).
 */
package com.elvavex.guilds.AppTools.Tools.nearme;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.AppTools.Tools.ToursFragment;

public class NearMeToolFactory {

    public static Tool create() {

        return new Tool(
                "اطراف من",
                R.drawable.near_me_icon,
                "در این بخش می توانید لیستی از تور های مسافرتی موجود را مشاهده نمایید.",
                1,
                ToursFragment.newInstance(3 , true),
                "ELVAVEX_NEAR_ME_TOOL_FRAGMENT"
        );
    }
}
