/*
 * Builds the flashlight tool entry from its Persian title and description, the flashlight icon,
 * the value 1, a new FlashlightFragment and a constant name string.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class FlashlightToolFactory {

    public static Tool create(){
        return new Tool("چراغ قوه", R.drawable.flashlight_icon, "این ابزار امکان استفاده از فلش دوربین گوشی یا نور صفحه نمایش را به عنوان چراغ قوه به شما می دهد.", 1, new FlashlightFragment(), "ELVAVEX_FLASH_LIGHT_TOOL_FRAGMENT");
    }
}
