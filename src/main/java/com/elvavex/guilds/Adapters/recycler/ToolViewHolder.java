/*
 * Shows one tool's name and icon in a grid cell and forwards taps, with the tool and its position,
 * to the listener set on ToolsAdapter.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class ToolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ToolsAdapter adapter;
    ImageView iconView;
    TextView nameView;

    public ToolViewHolder(ToolsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        nameView = (TextView) view.findViewById(R.id.toolName);
        iconView = (ImageView) view.findViewById(R.id.toolIcon);

        view.setOnClickListener(this);
    }

    public void bind(Tool tool) {
        nameView.setText(tool.getName());
        // A resource id of 0 means no icon, so the image view is left as it is.
        if (tool.getIconResourceId() != 0)
            iconView.setImageResource(tool.getIconResourceId());
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the row is being removed or is not laid out, so it can't index the
        // tools list.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if (adapter.listener != null)
            adapter.listener.onToolClicked(adapter.tools.get(getAdapterPosition()), getAdapterPosition());
    }
}
