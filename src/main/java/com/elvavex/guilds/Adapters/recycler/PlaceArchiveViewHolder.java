/*
 * Holds one archive row's title, address and delete-button views and routes its taps. A tap on the
 * row reports delete as false, and a tap on the delete button goes through
 * PlaceArchiveDeleteListener with delete as true.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

public class PlaceArchiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    TextView titleView;
    TextView addressView;
    TextView deleteButton;
    final PlaceArchiveAdapter adapter;

    public PlaceArchiveViewHolder(PlaceArchiveAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.placeArchiveCellTitle);
        addressView = (TextView) view.findViewById(R.id.placeArchiveCellAddress);
        deleteButton = (TextView) view.findViewById(R.id.placeArchiveCellDeleteButton);
        view.setOnClickListener(this);
        deleteButton.setOnClickListener(new PlaceArchiveDeleteListener(this,adapter));
    }

    /**
     * Reads the address through getModel().contactinfo, so the entry must carry a model with
     * contact info.
     */
    public void bind(TempPlaceEntry place){
        titleView.setText(place.name);
        addressView.setText(place.getModel().contactinfo.address);
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, not bind time, so moves and removals since binding are
        // taken into account.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if(adapter.listener != null)
            adapter.listener.onPlaceClicked(getAdapterPosition(),adapter.getPlace(getAdapterPosition()),false);
    }
}
