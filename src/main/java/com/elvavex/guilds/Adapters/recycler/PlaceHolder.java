/*
 * Binds one place to a map-item cell showing image, title, address and rate, and acts as the row's
 * own click listener.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class PlaceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView image;
    TextView title;
    TextView address;
    TextView rate;
    final PlaceAdapter adapter;

    public PlaceHolder(PlaceAdapter adap, View itemView) {
        super(itemView);
        adapter = adap;
        itemView.setOnClickListener(this);
        image = (ImageView) itemView.findViewById(R.id.listOverMapItemImage);
        title = (TextView) itemView.findViewById(R.id.listOverMapItemTitle);
        address = (TextView) itemView.findViewById(R.id.listOverMapItemAddress);
        rate = (TextView) itemView.findViewById(R.id.listOverMapRate);
        // Every row gets the veryLightTransBlack background colour once, when it is created.
        itemView.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.veryLightTransBlack));
    }

    public void bind(BasePlaceInterface bp) {
        // The first main picture is loaded by URL only if the list is non-empty and that entry,
        // its picture and a non-empty medium URL all exist. Otherwise a default icon is shown.
        if (bp.getMainPictures() != null && bp.getMainPictures().size() > 0 &&
                bp.getMainPictures().get(0) != null && bp.getMainPictures().get(0).picture != null &&
                !bp.getMainPictures().get(0).picture.mediumImageUrl.contentEquals("") &&
                bp.getMainPictures().get(0).picture != null) {
            ImageLoader.create(adapter.context).loadUrl(bp.getMainPictures().get(0).picture.mediumImageUrl, image);
        } else {
            // This is the default icon for places without a usable picture, drawn over the theme
            // colour.
            image.setImageResource(R.drawable.default_image_icon);
            image.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.GuildsThemeColor));

        }
        // The integer rate is shown in Persian digits through StringUtils.
        rate.setText(StringUtils.intToPersianDigits(bp.getRate()));
        title.setText(bp.getTitle());
        address.setText(bp.getContactInfo().address);
    }

    @Override
    public void onClick(View view) {
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if (adapter.listener != null)
            adapter.listener.onItemClick(getAdapterPosition(), adapter.places.get(getAdapterPosition()));
    }
}
