/*
 * Holds one sub-category checkbox. The item view itself is the PersianCheckBox, so it is cast
 * directly.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvavex.guilds.Logics.Models.SubCategoryItem;
import com.elvavex.guilds.UIs.Widgets.PersianCheckBox;

public class SubCategoryHolder extends RecyclerView.ViewHolder {
    PersianCheckBox checkBox;
    final SubCategoryAdapter adapter;

    public SubCategoryHolder(SubCategoryAdapter a, View itemView) {
        super(itemView);
        adapter = a;
        checkBox = (PersianCheckBox) itemView;
        checkBox.setOnChangeListener(new SubCategoryCheckListener(this, adapter));
    }

    public void bind(SubCategoryItem item) {
        checkBox.setText(item.title);
        // Both branches set the state, so a recycled checkbox never keeps the previous item's
        // check.
        if (item.isSelected)
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
    }
}
