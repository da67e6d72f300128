/*
 * Lists BasePlaceInterface places as vertical map-item cells. Items are appended one at a time
 * with addPlace and drawn by PlaceHolder. PlaceHolder handles row clicks itself and reports the
 * position and item to the PlaceClickListener set here. The list starts empty and is owned by the
 * adapter.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.BasePlaceInterface;

import java.util.ArrayList;
import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceHolder> {
    Context context;
    List<BasePlaceInterface> places;
    LayoutInflater inflater;
    /**
     * Null until setListener is called; PlaceHolder ignores clicks while it is null.
     */
    PlaceClickListener listener;

    public PlaceAdapter(Context c) {
        context = c;
        places = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlaceHolder holder = new PlaceHolder(this, inflater.inflate(R.layout.cell_list_over_map_items, parent, false));
        return holder;
    }

    public void addPlace(BasePlaceInterface bpi) {
        places.add(bpi);
        // Reports the insert at the new last index, so a first place is reported at 0.
        notifyItemInserted(places.size() - 1);
    }

    public void setListener(PlaceClickListener pcl) {
        listener = pcl;
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        holder.bind(places.get(position));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
