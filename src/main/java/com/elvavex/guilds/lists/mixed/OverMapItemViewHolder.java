/*
 * Fills one search-result row of the mixed list with its title, address, rating and picture. It
 * also gives the row a translucent background and a tap listener that reports the row to the
 * adapter's listener.
 */
package com.elvavex.guilds.lists.mixed;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class OverMapItemViewHolder extends RecyclerView.ViewHolder {
    final MixedItemAdapter adapter;
    TextView titleView;
    TextView addressView;
    TextView rateView;
    ImageView imageView;

    public OverMapItemViewHolder(MixedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.listOverMapItemTitle);
        addressView = (TextView) view.findViewById(R.id.listOverMapItemAddress);
        rateView = (TextView) view.findViewById(R.id.listOverMapRate);
        imageView = (ImageView) view.findViewById(R.id.listOverMapItemImage);
        // The background is set once at creation, so every row bound to this holder shares it.
        view.setBackgroundResource(R.color.veryLightTransBlack);
        view.setOnClickListener(new OverMapItemClickListener(this,adapter));
    }

    public void bind(SearchItems searchItems) {
        titleView.setText(StringUtils.toPersianDigits(searchItems.title));
        addressView.setText(StringUtils.toPersianDigits(searchItems.address));
        rateView.setText(searchItems.getDisplayRate());
        // A non-empty large-image URL leads to loading the medium-size URL, while an empty one
        // shows the default icon on the theme color. mainPicture and its large URL must not be
        // null.
        if (!searchItems.mainPicture.getLargeImageUrl().contentEquals(""))
            ImageLoader.create(adapter.context).loadUrl(searchItems.mainPicture.mediumImageUrl,imageView);
        else{
            imageView.setImageResource(R.drawable.default_image_icon);
            imageView.setBackgroundColor(ContextCompat.getColor(adapter.context,R.color.GuildsThemeColor));
        }
    }
}
