/*
 * Handles a tap on a tool tile: records the tool's name with EventTracker, then replaces the
 * current fragment with a ToolHolderFragment for that tool, under the tag FRAGMENT_TOOL_HOLDER.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.Adapters.recycler.ToolClickListener;
import com.elvavex.guilds.EventTracker;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.fragments.ToolHolderFragment;

class ToolSelectedListener implements ToolClickListener {

    final HomeToolsFragment fragment;

    ToolSelectedListener(HomeToolsFragment homeToolsFragment) {
        fragment = homeToolsFragment;
    }

    @Override
    public void onToolClicked(Tool item, int position) {
        EventTracker.trackToolsUsage(item.getName());
        FragmentNavigator.replaceFragment(fragment.getActivity(), ToolHolderFragment.newInstance(item.getName()), "FRAGMENT_TOOL_HOLDER", true, true);
    }
}
