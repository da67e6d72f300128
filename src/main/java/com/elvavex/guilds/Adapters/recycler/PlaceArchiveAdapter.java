/*
 * Feeds a vertical RecyclerView with archived place entries kept in an in-memory list. Rows come
 * from one cell layout and are handed to PlaceArchiveViewHolder, which draws the entry and turns
 * row and delete-button taps into calls on the listener set here. The list is the sole source of
 * positions, and addPlace and removePlace each report their change to the RecyclerView right after
 * editing it.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

import java.util.ArrayList;
import java.util.List;

public class PlaceArchiveAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private List<TempPlaceEntry> places;
    PlaceArchiveListener listener;


    public PlaceArchiveAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        places = new ArrayList<TempPlaceEntry>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Attaching installs a linear layout manager, so callers need not set one, and any manager
        // set earlier is replaced.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
    @Override
    public PlaceArchiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaceViewHolder(parent, viewType);
    }

    public PlaceArchiveViewHolder createPlaceViewHolder(ViewGroup parent, int viewType) {
        PlaceArchiveViewHolder holder;
        // The holder keeps this adapter so its tap handlers can reach the listener and getPlace.
        holder = new PlaceArchiveViewHolder(this,inflater.inflate(R.layout.place_archive_list_cell,null,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PlaceArchiveViewHolder) holder, position);
    }

    /**
     * Returns null rather than throwing when the position has no entry, for example -1 or a
     * position past the end.
     */
    public TempPlaceEntry getPlace(int position) {
        TempPlaceEntry place = null;
        try{
            place = places.get(position);
        }catch (Exception e){
        }
        return place;
    }
    public void setListener(PlaceArchiveListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(PlaceArchiveViewHolder holder,int position) {
        holder.bind(getPlace(position));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /**
     * Appends to the end and reports the insert at the new item's index, size() - 1 after the
     * add.
     */
    public void addPlace(TempPlaceEntry place){
        this.places.add(place);
        this.notifyItemInserted(places.size() - 1);
    }

    /**
     * position is an int, so List.remove(int) drops by index; a position outside the list throws
     * before any notification is sent.
     */
    public void removePlace(int position){
        this.places.remove(position);
        this.notifyItemRemoved(position);
    }
}
