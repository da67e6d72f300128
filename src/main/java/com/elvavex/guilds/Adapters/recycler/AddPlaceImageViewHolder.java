/*
 * Binds one picked image into a grid cell by loading its URI string, and reports taps on the cell
 * back to the owning adapter.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class AddPlaceImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final AddPlaceImageAdapter adapter;
    ImageView image;
    TextView iconLabel;


    public AddPlaceImageViewHolder(AddPlaceImageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        image = (ImageView) view.findViewById(R.id.mianImage);
        iconLabel = (TextView) view.findViewById(R.id.icon);


        view.setOnClickListener(this);
    }

    public void bind(AddPlaceImageModel model) {


        // model.uri is a string, so it is parsed into a Uri here before it is loaded into the main
        // image view.
        ImageLoader.create(adapter.context).loadUri(Uri.parse(model.uri), image);
    }

    @Override
    public void onClick(View v) {
        // A holder that is being removed or is not yet laid out reports NO_POSITION, which can't
        // index the image list, so the tap is dropped.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;

        adapter.onImageSelected(adapter.getItem(getAdapterPosition()), getAdapterPosition());

    }
}
