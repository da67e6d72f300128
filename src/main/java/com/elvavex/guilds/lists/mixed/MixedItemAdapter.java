/*
 * Drives a vertical RecyclerView whose rows mix category descriptions, search results and
 * advertisements, each wrapped in a ListItem. The item's type code doubles as the view type, so
 * onCreateViewHolder picks the holder class and onBindViewHolder casts to it by the same code.
 * Holders keep this adapter and read its items, context and listener fields for image loading and
 * tap reporting. With load-more enabled, binding the last row asks the listener for more.
 */
package com.elvavex.guilds.lists.mixed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;

import java.util.ArrayList;
import java.util.List;

public class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ListItem> items;
    Context context;
    MixedItemListener listener;
    LayoutInflater inflater;
    /**
     * Off by default, so no load-more requests are made until setLoadMoreEnabled(true) is called.
     */
    private boolean loadMoreEnabled = false;

    public MixedItemAdapter(Context context){
        this.items = new ArrayList<ListItem>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ListItem getItem(int position) {
        return items.get(position);
    }

    public List<ListItem> getItems() {
        // Returns the live list itself, so edits made through it are not reported to the
        // RecyclerView.
        return items;
    }

    public void setListener(MixedItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // type 1: category info, 2: over-map item, otherwise advertisement
        if (getItem(position).type == 1)
            ((CategoryInfoViewHolder) holder).bind(getItem(position).categoryTitle);
        else if(getItem(position).type == 2)
            ((OverMapItemViewHolder) holder).bind(getItem(position).searchItem);
        else
            ((AdViewHolder) holder).bind(getItem(position).advertisement);
        // Fires when the last row is bound. With 10 items, binding position 9 calls onLoadMore,
        // and it fires again each time that row is rebound.
        if(loadMoreEnabled && items.size()-1 == position && listener != null)
            listener.onLoadMore();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 gets an ad holder, matching the fallback in
        // onBindViewHolder.
        return viewType == 1 ?
                new CategoryInfoViewHolder(this,inflater.inflate(R.layout.cell_list_category_info,parent,false)) :
                viewType == 2 ?
                        new OverMapItemViewHolder(this,inflater.inflate(R.layout.cell_list_over_map_items,parent,false)) :
                        new AdViewHolder(this,inflater.inflate(R.layout.ads_layout,parent,false));
    }

    /**
     * Notifies an insert at size() - 1 after the add, which is the index of the new item.
     */
    public void addItem(ListItem item) {
        this.items.add(item);
        this.notifyItemInserted(items.size() - 1);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }
}
