/*
 * Row holder that ToolsAdapter creates for its empty view type; it binds no data and sets no click
 * listener.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyToolViewHolder extends RecyclerView.ViewHolder {
    final ToolsAdapter adapter;

    public EmptyToolViewHolder(ToolsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
