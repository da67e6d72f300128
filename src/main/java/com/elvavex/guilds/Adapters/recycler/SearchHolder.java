/*
 * Fills a map-item cell from a SearchItems entry: the map index with the title, the address, the
 * display rate and the main picture.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class SearchHolder extends RecyclerView.ViewHolder {

    final SearchAdapter adapter;

    ImageView image;
    TextView title;
    TextView address;
    TextView rate;

    public SearchHolder(SearchAdapter a, View itemView) {
        super(itemView);
        adapter = a;
        title = (TextView) itemView.findViewById(R.id.listOverMapItemTitle);
        address = (TextView) itemView.findViewById(R.id.listOverMapItemAddress);
        rate = (TextView) itemView.findViewById(R.id.listOverMapRate);
        image = (ImageView) itemView.findViewById(R.id.listOverMapItemImage);
        itemView.setOnClickListener(new SearchClickListener(this, adapter, itemView));
    }

    public void bind(SearchItems item) {
        // Index 3 and title T give "3 - T", and StringUtils then converts the digits to Persian.
        title.setText(StringUtils.toPersianDigits(item.indexInMap + " - " + item.title));
        address.setText(StringUtils.toPersianDigits(item.address));
        // getDisplayRate supplies the rate as ready-made text, so no digit conversion is applied
        // here.
        rate.setText(item.getDisplayRate());

        // When getLargeImageUrl is non-empty, the theme colour shows as the image until the medium
        // image loads. Otherwise a default icon is shown on the theme colour.
        if (!item.mainPicture.getLargeImageUrl().contentEquals("")) {
            image.setImageResource(R.color.GuildsThemeColor);
            ImageLoader.create(adapter.context).loadUrl(item.mainPicture.mediumImageUrl, image);
        } else {
            image.setImageResource(R.drawable.default_image_icon);
            image.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.GuildsThemeColor));
        }
    }
}
