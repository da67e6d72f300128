/*
 * Writes a checkbox change back to the SubCategoryItem at the holder's current position.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;

import com.elvavex.guilds.Logics.Models.SubCategoryItem;
import com.elvavex.guilds.UIs.Widgets.OnCheckedListener;

class SubCategoryCheckListener implements OnCheckedListener {
    final SubCategoryHolder holder;
    final SubCategoryAdapter adapter;

    SubCategoryCheckListener(SubCategoryHolder h, SubCategoryAdapter a) {
        holder = h;
        adapter = a;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // A change on a row without a valid adapter position is dropped, leaving the item
        // unchanged.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        adapter.items.get(holder.getAdapterPosition()).isSelected = isChecked;
    }
}
