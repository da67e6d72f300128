/*
 * Receives the tapped tool and its row position from ToolViewHolder.
 */
package com.elvavex.guilds.Adapters.recycler;

import com.elvavex.guilds.AppTools.Tool;

public interface ToolClickListener {
    void onToolClicked(Tool tool, int position);
}
