/*
 * Abstract RecyclerView adapter that shows a vertical list of TrafficItem titles and passes a
 * clicked item to a subclass through onItemClicked. Rows are inflated from tool_traffic_cell and
 * filled by TrafficViewHolder, which reads the package-private items list directly. Items are only
 * ever appended, each with its own insert notification.
 */
package com.elvavex.guilds.AppTools.Tools.traffic.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import b.a.b.a.p;

import com.elvavex.country.GreeceGardi.R;

import java.util.ArrayList;
import java.util.List;

public abstract class TrafficAdapter extends RecyclerView.Adapter<TrafficViewHolder> {
	private Context context;
	/**
	 * Shared with TrafficViewHolder, which indexes it by adapter position when binding and when
	 * handling clicks.
	 */
	List<TrafficItem> items;
	private LayoutInflater inflater;


	public TrafficAdapter(Context context) {
		this.context = context;
		this.items = new ArrayList<>();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public TrafficViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public TrafficViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		return new TrafficViewHolder(this, inflater.inflate(R.layout.tool_traffic_cell, parent, false));
	}

	public abstract void onItemClicked(TrafficItem item);

	@Override
	public void onBindViewHolder(TrafficViewHolder holder, int position) {
		bindItem(holder, position);
	}

	public void bindItem(TrafficViewHolder holder, int position) {
		holder.bind(position);
	}


	public void addItem(TrafficItem item) {
		items.add(item);
		// Notifies the new last index: a list of 3 grows to 4 and position 3 is announced, so only
		// that row animates in.
		notifyItemInserted(items.size() - 1);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Attaching replaces the RecyclerView's layout manager and item animator, and additions
		// then animate for 300 ms.
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setItemAnimator(new p(new OvershootInterpolator()));
		recyclerView.getItemAnimator().setAddDuration(300);

	}

}
