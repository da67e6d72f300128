/*
 * Holds one advertisement row of the timeline list. It finds the ad image view when the holder is
 * created and sets its side margins. On bind it looks up the ad at the current position and loads
 * its image URL into that view. An image tap passes the position and the item to the adapter's
 * listener.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final TimelineAdapter adapter;
    ImageView adImage;

    public AdViewHolder(TimelineAdapter adapter, View itemView) {

        super(itemView);

        this.adapter=adapter;
        this.adImage = (ImageView) itemView.findViewById(R.id.adImageView);

        // The image's layout params are cast to FrameLayout's type, so adImageView must sit
        // directly inside a FrameLayout in ads_layout. The margins are 40dp on the left and 5dp on
        // the right, converted to pixels with the adapter's context.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adImage.getLayoutParams();
        lp.setMargins(
                DimensionUtils.dpToPx(40.0F, adapter.context),
                0,
                DimensionUtils.dpToPx(5.0F, adapter.context),
                0);

        this.adImage.setOnClickListener(this);
    }

    public void bindAd() {

        // The item is read from the adapter when the row is bound, not passed in, so it always
        // reflects the position the row holds at that moment.
        ImageLoader.create(adapter.context).loadAutoDetect(adapter.getItem(getAdapterPosition()).getAdvertisement().imageUrl, adImage);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the row was removed or the layout is pending, so getItem would have no
        // valid index.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;

        if (adapter.listener != null) {

            adapter.listener.onItemClick(getAdapterPosition(), adapter.getItem(getAdapterPosition()));
        }
    }
}
