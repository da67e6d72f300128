/*
 * Lists sub-categories as PersianCheckBox cells built in code rather than inflated, each full
 * width and wrap-content high. SubCategoryHolder shows an item's title and selection.
 * SubCategoryCheckListener writes check changes back into the item's isSelected flag, so the items
 * list itself holds the current selection.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.elvavex.guilds.Logics.Models.SubCategoryItem;
import com.elvavex.guilds.UIs.RTLGridLayoutManager;
import com.elvavex.guilds.UIs.Widgets.PersianCheckBox;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryHolder> {
    private Context context;
    List<SubCategoryItem> items;

    public SubCategoryAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    @Override
    public SubCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PersianCheckBox v = new PersianCheckBox(context);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SubCategoryHolder(this, v);
    }

    public void addItem(SubCategoryItem item) {
        items.add(item);
        // Reports the new item at the last index.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onBindViewHolder(SubCategoryHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // RTLGridLayoutManager is installed with 2 as its count argument when the adapter is
        // attached.
        recyclerView.setLayoutManager(new RTLGridLayoutManager(context, 2));
    }
}
