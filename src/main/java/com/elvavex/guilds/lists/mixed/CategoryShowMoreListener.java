/*
 * Expands a category description to unlimited lines and hides the button that was tapped.
 */
package com.elvavex.guilds.lists.mixed;

import android.view.View;

class CategoryShowMoreListener implements View.OnClickListener{
    final CategoryInfoViewHolder holder;
    final MixedItemAdapter adapter;

    CategoryShowMoreListener(CategoryInfoViewHolder holder,MixedItemAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // Integer.MAX_VALUE lifts any line limit set by the layout.
        holder.infoText.setMaxLines(Integer.MAX_VALUE);
        holder.showMoreButton.setVisibility(View.GONE);
    }
}
