/*
 * Shows one advertisement row in the place detail list. The adapter creates it for type-4 items,
 * and bindAd loads the ad image into the row's ImageView. A tap on that image opens the ad's
 * navigateUrl through IntentHelper. The holder keeps its adapter so it can reach the adapter's
 * context and item list.
 */
package com.elvavex.guilds.placedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;
    final DetailAdapter adapter;

    public AdViewHolder(DetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.adImageView);
        imageView.setOnClickListener(this);
    }

    public void bindAd(AdvertisementModel model) {
        ImageLoader.create(adapter.context).loadAutoDetect(model.imageUrl, imageView);
    }

    @Override
    public void onClick(View v) {
        // While a row is being removed or not yet laid out, its position is NO_POSITION. Returning
        // here keeps getItem from being called with -1.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        // Looks the ad up by current adapter position at click time.
        IntentHelper.openUrl(adapter.context, adapter.getItem(getAdapterPosition()).getAdvertisement().navigateUrl);
    }
}
