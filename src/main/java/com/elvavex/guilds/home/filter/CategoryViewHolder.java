/*
 * Holds one category cell's views, its category id and its selected flag. CategoryFilterFragment
 * stores it as the cell's tag and reads it back to restyle the cell and to report its id when it
 * is selected.
 */
package com.elvavex.guilds.home.filter;

import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;

class CategoryViewHolder {


    final CategoryFilterFragment owner;

    public int categoryId;

    public boolean selected;

    public View mainHolder;

    public TextView titleView;

    public TextView iconView;


    public CategoryViewHolder(CategoryFilterFragment owner, int id, View cellView) {
        this.owner = owner;
        categoryId = id;
        mainHolder = cellView.findViewById(R.id.categoryCellMainHolder);
        titleView = (TextView) cellView.findViewById(R.id.categoryCellTitle);
        iconView = (TextView) cellView.findViewById(R.id.categoryCellIcon);
    }
}
