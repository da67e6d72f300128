/*
 * Shows one hotel row in the results list and passes taps to the adapter's listener. The
 * constructor looks up the four child views once. bind fills them from a HotelItem, stores the
 * formatted price on the item, and asks ImageLoader for the picture with a placeholder. onClick
 * uses the holder's current position to fetch the item from the adapter.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.HotelResponseModel;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

import java.text.DecimalFormat;

public class HotelCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    ImageView image;
    TextView titleView;
    TextView priceView;
    TextView addressView;


    /**
     * The owning adapter, which supplies the context for image loading and the item listener.
     */
    final HotelResultAdapter adapter;

    public HotelCellViewHolder(HotelResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        image = (ImageView) itemView.findViewById(R.id.hotelCellImage);
        titleView = (TextView) itemView.findViewById(R.id.hotelCellTitle);
        priceView = (TextView) itemView.findViewById(R.id.hotelCellPrice);
        addressView = (TextView) itemView.findViewById(R.id.hotelCellAddress);

        itemView.setOnClickListener(this);
    }

    public void bind(HotelResponseModel.HotelItem item){
        titleView.setText(item.name);
        addressView.setText(item.address);

        // Clears the bitmap left from the row this holder showed before, so that image is not
        // visible while the new one loads.
        image.setImageBitmap(null);

        // The price is formatted only once per item. For example, price "1250000" becomes
        // "1,250,000", is converted to Persian digits, is wrapped in a label, and is then kept in
        // convertedPrice for later rebinds.
        if(item.convertedPrice == null || item.convertedPrice.contentEquals("")){
            Double priceValue = Double.parseDouble(item.price);
            item.convertedPrice = "شروع قیمت از " + StringUtils.toPersianDigits((new DecimalFormat("#,###")).format(priceValue)) + " تومان";
        }

        priceView.setText(item.convertedPrice);

        ImageLoader.create(adapter.context).loadWithPlaceholder(item.imageUrl, image, R.drawable.hotel_default_icon);
    }

    @Override
    public void onClick(View view) {
        // Ignores taps while the holder has no adapter position, for example after its item has
        // been removed.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if(adapter.listener != null)
            adapter.listener.onItemClick(adapter.getItem(getAdapterPosition()));
    }
}
