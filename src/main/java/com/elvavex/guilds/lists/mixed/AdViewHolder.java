/*
 * Shows one advertisement image in the mixed list and reports taps on that image to the adapter's
 * listener, with the matching ListItem and position.
 */
package com.elvavex.guilds.lists.mixed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final MixedItemAdapter adapter;
    ImageView adImage;
    public AdViewHolder(MixedItemAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
        adImage = (ImageView) view.findViewById(R.id.adImageView);
        // The listener is set on the image, not on the whole row view.
        adImage.setOnClickListener(this);
    }

    public void bind(AdvertisementModel adModel) {
        // The image is loaded through ImageLoader with the adapter's context each time the holder
        // is bound.
        ImageLoader.create(adapter.context).loadAutoDetect(adModel.imageUrl,adImage);
    }

    /**
     * Reads the position at click time; a row with no position is ignored.
     */
    @Override
    public void onClick(View view) {
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if(adapter.listener != null)
            adapter.listener.onItemClick(adapter.items.get(getAdapterPosition()),getAdapterPosition());
    }
}
