/*
 * Reports a tap on a search-result row to the adapter's listener with the row's current item and
 * position.
 */
package com.elvavex.guilds.lists.mixed;

import android.view.View;

class OverMapItemClickListener implements View.OnClickListener{
    final OverMapItemViewHolder holder;
    final MixedItemAdapter adapter;

    OverMapItemClickListener(OverMapItemViewHolder holder,MixedItemAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The position >= 0 test drops taps on rows without a position, since
        // RecyclerView.NO_POSITION is -1.
        if(holder.adapter.listener != null && position >= 0)
            holder.adapter.listener.onItemClick(holder.adapter.getItem(position),position);
    }
}
