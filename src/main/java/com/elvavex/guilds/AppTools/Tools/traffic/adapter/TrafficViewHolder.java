/*
 * Row holder for TrafficAdapter that looks up the title view once, fills it from the adapter's
 * items on bind, and forwards row clicks to onItemClicked.
 */
package com.elvavex.guilds.AppTools.Tools.traffic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;

public class TrafficViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	final TrafficAdapter adapter;
	TextView titleView;

	public TrafficViewHolder(TrafficAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		titleView = (TextView) itemView.findViewById(R.id.trafficCellTitle);
		itemView.setOnClickListener(this);
	}

	public void bind(int position) {
		titleView.setText(adapter.items.get(position).title);
	}

	@Override
	public void onClick(View view) {
		// A row that is removed or not yet laid out reports NO_POSITION, so the click is dropped
		// instead of indexing items with -1.
		if (getAdapterPosition() == RecyclerView.NO_POSITION)
			return;
		adapter.onItemClicked(adapter.items.get(getAdapterPosition()));
	}
}
