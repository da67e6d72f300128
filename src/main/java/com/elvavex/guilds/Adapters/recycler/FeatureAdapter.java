/*
 * Adapts a private copy of a Feature list to a RecyclerView. Rows are created as FeatureHolder
 * views from the feature row layout and filled through FeatureHolder.bind. FeatureClickListener
 * forwards row clicks to the optional FeatureItemListener stored here. The adapter installs its
 * own vertical LinearLayoutManager when attached, so callers need not set one.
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

public class FeatureAdapter extends RecyclerView.Adapter<FeatureHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<Feature> features;
    private LinearLayoutManager layoutManager;
    /**
     * Package-private so FeatureClickListener can read it. It may stay null, and then clicks are
     * ignored.
     */
    FeatureItemListener listener;

    public FeatureAdapter(Context c, List<Feature> f) {
        context = c;
        // The caller's list is copied, so later changes to it are not seen here; use addFeature to
        // append. A null list makes the ArrayList constructor throw.
        features = new ArrayList<>(f);
        inflater = LayoutInflater.from(context);
    }

    public Feature getItem(int position) {
        return features.get(position);
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeatureHolder holder = new FeatureHolder(this, inflater.inflate(R.layout.feature_row_manual_layout, null));
        return holder;
    }

    public void addFeature(Feature f) {
        features.add(f);
        // The new item sits at the last index, so a fourth feature is reported as inserted at
        // position 3.
        notifyItemInserted(features.size() - 1);
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public void setListener(FeatureItemListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }
}
