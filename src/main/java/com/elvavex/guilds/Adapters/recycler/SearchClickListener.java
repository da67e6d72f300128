/*
 * Handles clicks on a search row by passing the row's adapter position and the item view captured
 * at construction to the adapter's listener.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final SearchHolder holder;
    final SearchAdapter adapter;
    final View view;

    SearchClickListener(SearchHolder h, SearchAdapter a, View view) {
        holder = h;
        adapter = a;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Rows without a current adapter position produce no callback.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if (holder.adapter.listener != null)
            holder.adapter.listener.onItemClick(holder.getAdapterPosition(), this.view);
    }
}
