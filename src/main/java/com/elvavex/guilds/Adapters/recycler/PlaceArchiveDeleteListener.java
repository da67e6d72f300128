/*
 * Handles taps on an archive row's delete button by passing the row's current position and entry
 * to the adapter's listener with the delete flag true.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PlaceArchiveDeleteListener implements View.OnClickListener{
    final PlaceArchiveViewHolder holder;
    final PlaceArchiveAdapter adapter;

    PlaceArchiveDeleteListener(PlaceArchiveViewHolder holder,PlaceArchiveAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // Taps on a row that has no adapter position are dropped.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if(holder.adapter.listener != null)
            holder.adapter.listener.onPlaceClicked(holder.getAdapterPosition(),holder.adapter.getPlace(holder.getAdapterPosition()),true);
    }
}
