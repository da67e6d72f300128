/*
 * Feeds a RecyclerView with wiki city rows appended one at a time, using two view types: plain
 * rows and rows with seasonal temperatures. The view type depends on whether a row's season is
 * null. onBindViewHolder repeats that same test to cast the holder, so the two checks must stay in
 * step. Both holders inflate the same row layout and read the adapter's context and inflater
 * fields.
 */
package com.elvavex.guilds.wikicity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;

import java.util.ArrayList;
import java.util.List;

public class WikiCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so the holders can reach it; the plain holder resolves string resources
     * through it.
     */
    Context context;
    LayoutInflater inflater;
    List<WikiCityRow> rows;

    private final int plainViewType = 1;
    private final int seasonViewType = 2;

    public WikiCityAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        rows = new ArrayList<WikiCityRow>();
    }

    public WikiCityRow getRow(int position) {
        return rows.get(position);
    }

    public void addRow(WikiCityRow row) {
        rows.add(row);
        // Index of the new last row, 3 after a fourth row is added, so only that row is announced
        // as inserted rather than the whole list redrawn.
        notifyItemInserted(rows.size() - 1);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getRow(position).season == null)
            return plainViewType;
        else
            return seasonViewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Installs a vertical linear layout manager whenever the adapter is attached, replacing
        // any manager the RecyclerView already had.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getRow(position).season == null)
            ((WikiCityViewHolder) holder).bind(getRow(position));
        else
            ((WikiCitySeasonViewHolder) holder).bind(getRow(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case plainViewType:
                holder = new WikiCityViewHolder(this, inflater.inflate(R.layout.row_wiki_city_info, parent, false));
                break;
            case seasonViewType:
                // Same base layout as the plain row; the season holder adds its own block into the
                // season slot.
                holder = new WikiCitySeasonViewHolder(this, inflater.inflate(R.layout.row_wiki_city_info, parent, false));
                break;
        }
        return holder;
    }
}
