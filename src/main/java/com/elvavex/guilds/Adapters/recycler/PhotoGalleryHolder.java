package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * One gallery grid cell; the row view is the image itself, and a tap opens that photo.
 */
public class PhotoGalleryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final GalleryGridAdapter adapter;
    ImageView image;

    public PhotoGalleryHolder(GalleryGridAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The inflated row must be an ImageView itself, or this cast throws.
        image = (ImageView) view;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION shows up while an item is being removed or before layout, and such taps are
        // ignored.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        adapter.onPhotoClick(getAdapterPosition());
    }
}
