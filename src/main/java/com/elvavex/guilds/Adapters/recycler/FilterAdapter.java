/*
 * Shows Feature filters as toggleable rows. FilterHolder draws each row, and FilterClickListener
 * flips the feature's isChecked flag in place, then notifies the FilterListener kept here. The
 * list is shared with the caller rather than copied, so toggles and addFeature calls change the
 * caller's list too.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {
    Context context;
    private LayoutInflater inflater;
    List<Feature> features;
    FilterListener listener;

    public FilterAdapter(Context c, List<Feature> f) {
        context = c;
        // A null list is replaced by an empty one, so later code can use features without null
        // checks.
        if (f != null)
            features = f;
        else
            features = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterHolder holder = new FilterHolder(this, inflater.inflate(R.layout.filter_view_list_cell_layout, parent, false));
        return holder;
    }

    public void addFeature(Feature f) {
        features.add(f);
        notifyItemInserted(features.size() - 1);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        holder.bind(features.get(position));
    }

    @Override
    public int getItemCount() {
        return (features != null && features.size() > 0) ? features.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // A vertical linear layout is installed each time the adapter is attached to a
        // RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

}
