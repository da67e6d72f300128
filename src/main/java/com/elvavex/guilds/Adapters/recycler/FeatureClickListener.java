/*
 * Handles row clicks for FeatureHolder by looking up the clicked Feature at the holder's current
 * adapter position and passing it on with the view and position.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FeatureClickListener implements View.OnClickListener {
    final FeatureHolder holder;
    final FeatureAdapter adapter;

    FeatureClickListener(FeatureHolder h, FeatureAdapter a) {
        holder = h;
        adapter = a;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive while the row has no valid position, such as during removal or before
        // layout, are dropped.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if (holder.adapter.listener != null)
            holder.adapter.listener.onFeatureClick(view, holder.adapter.getItem(holder.getAdapterPosition()), holder.getAdapterPosition());

    }
}
