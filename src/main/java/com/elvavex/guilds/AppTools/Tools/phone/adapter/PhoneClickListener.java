/*
 * Dials the number of the row a holder currently shows. The row is looked up by adapter position
 * at click time, so a recycled holder uses its current item.
 */
package com.elvavex.guilds.AppTools.Tools.phone.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvavex.guilds.Utils.IntentHelper;

class PhoneClickListener implements View.OnClickListener {
    final PhoneViewHolder holder;
    final PhoneAdapter adapter;

    PhoneClickListener(PhoneViewHolder holder, PhoneAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the holder has no adapter position, as during removal or a
        // pending layout.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        IntentHelper.dialNumber(holder.adapter.context, holder.adapter.items.get(holder.getAdapterPosition()).phone);
    }
}
