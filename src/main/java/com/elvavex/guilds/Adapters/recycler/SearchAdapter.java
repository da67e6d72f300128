/*
 * Shows search results as vertical map-item cells drawn by SearchHolder. Results are appended with
 * addItem, and SearchClickListener reports clicks. When load-more is on, binding the last row asks
 * the SearchListener for more results through onLoadMore.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchHolder> {
    Context context;
    private List<SearchItems> items;
    private LayoutInflater inflater;
    private boolean loadMoreEnabled = false;

    SearchListener listener;

    public SearchAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public SearchItems getItem(int position) {
        // A position past the end returns null instead of throwing. A negative position still
        // reaches List.get and throws.
        return (position < items.size()) ? items.get(position) : null;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchHolder holder = new SearchHolder(this, inflater.inflate(R.layout.cell_list_over_map_items, parent, false));
        return holder;
    }

    public void addItem(SearchItems i) {
        items.add(i);
        notifyItemInserted(items.size() - 1);
    }

    public void setListener(SearchListener s) {
        listener = s;
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        holder.bind(items.get(position));

        // With 20 items, binding position 19 calls onLoadMore, but only when a listener is set and
        // loadMoreEnabled is true.
        if (position == items.size() - 1 && listener != null && loadMoreEnabled)
            listener.onLoadMore();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

}
