/*
 * Backs the hotel results list with an in-memory list that only grows through addItem, and each
 * insertion is notified so the new row animates in. Binding is delegated to HotelCellViewHolder.
 * When the last row is bound and the loadMore flag is set, the listener is asked for the next page
 * and the flag is cleared until the caller sets it again. Attaching the adapter also gives the
 * RecyclerView a vertical linear layout manager.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.list;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.HotelResponseModel;

import java.util.ArrayList;
import java.util.List;

public class HotelResultAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    Context context;
    private List<HotelResponseModel.HotelItem> items;


    /**
     * True only while a further page may be requested. The caller sets it, and it is cleared as
     * soon as a request is issued.
     */
    private boolean loadMore;


    HotelItemListener listener;

    public HotelResultAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();


    }

    public HotelCellViewHolder createCell(ViewGroup parent, int viewType){
        return new HotelCellViewHolder(this, inflater.inflate(R.layout.hotel_result_cell, parent, false));
    }


    public HotelResponseModel.HotelItem getItem(int position){
        return items.get(position);
    }

    public void setListener(HotelItemListener listener){
        this.listener = listener;
    }

    public void bindCell(HotelCellViewHolder holder, int position){
        holder.bind(this.getItem(position));

        // Request the next page once the last item is shown
        if(loadMore && position == items.size() - 1 && listener != null){
            listener.onLoadMore();
            // Clearing the flag stops a rebind of the last row from requesting the same page
            // twice, for example when scrolling back and forth over position 9 of 10.
            loadMore = false;
        }
    }

    public void addItem(HotelResponseModel.HotelItem item){
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void setLoadMore(boolean loadMore){
        this.loadMore = loadMore;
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCell((HotelCellViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCell(parent, viewType);
    }
}
