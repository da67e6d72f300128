/*
 * Registers the newspapers screen as a Tool with an empty description string, the integer 1 and a
 * NewspapersFragment created on each call to create().
 */
package com.elvavex.guilds.AppTools.Tools.newspapers;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class NewspapersToolFactory {

    public static Tool create(){
        return new Tool(
                "روزنامه ها",
                R.drawable.newspapers_icon,
                "",
                1,
                new NewspapersFragment(),
                "ELVAVEX_NEWS_PAPERS_TOOL_FRAGMENT"
        );

    }
}
