/*
 * Fills HomeToolsFragment's adapter with every tool the registry returns for a null type, followed
 * by three Tool(true) entries. HomeToolsFragment posts it to a Handler rather than scheduling it
 * on a Timer, so run executes on that Handler's thread.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.AppTools.ToolRegistry;

import java.util.List;
import java.util.TimerTask;

class ToolsRefreshTask extends TimerTask {

    final HomeToolsFragment fragment;

    ToolsRefreshTask(HomeToolsFragment homeToolsFragment) {
        fragment = homeToolsFragment;
    }

    @Override
    public void run() {
        List<Tool> tools = ToolRegistry.getInstance().getToolsByType(null);
        for (Tool t : tools) {
            fragment.adapter.addTool(t);
        }
        fragment.adapter.addTool(new Tool(true)); //empty tiles
        fragment.adapter.addTool(new Tool(true)); //empty tiles
        fragment.adapter.addTool(new Tool(true)); //empty tiles
    }
}
