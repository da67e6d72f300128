/*
 * Toggles the clicked Feature's isChecked flag, redraws the row at once, and then tells the
 * adapter's listener.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

class FilterClickListener implements View.OnClickListener {
    final FilterHolder holder;
    final FilterAdapter adapter;

    FilterClickListener(FilterHolder holder, FilterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        Feature f = holder.adapter.features.get(holder.getAdapterPosition());
        if (f.isChecked)
            f.isChecked = false;
        else
            f.isChecked = true;

        // Binding the same holder again updates the mark icon and title colour directly, without a
        // notify call to the adapter.
        holder.bind(f);

        // The listener sees the flag already flipped; for example, it is true after the first
        // click on an unchecked filter.
        if (holder.adapter.listener != null)
            holder.adapter.listener.onFilterClick(holder.getAdapterPosition(), f);
    }
}
