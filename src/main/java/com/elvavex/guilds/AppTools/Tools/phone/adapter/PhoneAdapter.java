/*
 * RecyclerView adapter for phone items kept in an in-memory list that grows only through addItem.
 * onCreateViewHolder and onBindViewHolder delegate to the typed create and bind methods. Attaching
 * the adapter to a RecyclerView installs a vertical LinearLayoutManager, so the host sets none.
 * The items and context fields are package-private because the click path reads them to dial.
 */
package com.elvavex.guilds.AppTools.Tools.phone.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.SOSPhoneItemModel;

import java.util.ArrayList;
import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter {

    List<SOSPhoneItemModel> items;
    Context context;
    private LayoutInflater inflater;

    public PhoneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public PhoneViewHolder createPhoneViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.cell_tool_phone, parent, false);
        return new PhoneViewHolder(this, rootView);
    }

    public void bindPhoneViewHolder(PhoneViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void addItem(SOSPhoneItemModel item) {
        items.add(item);
        // Notifying only the new last position lets the item animator animate each added row
        // instead of redrawing the whole list.
        notifyItemInserted(items.size() - 1);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only returns PhoneViewHolder. viewType is
        // ignored.
        bindPhoneViewHolder((PhoneViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhoneViewHolder(parent, viewType);
    }
}
