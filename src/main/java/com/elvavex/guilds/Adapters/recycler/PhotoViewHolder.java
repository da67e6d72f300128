/*
 * Binds one gallery cell by loading the photo's medium-size image. When the photo's id equals the
 * adapter's selectedPosition, it also shows a mark icon and a bordered background. Taps go to the
 * adapter's listener with the position, the model and the tapped view.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Utils.image.ImageLoader;

public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final PhotoGalleryAdapter adapter;
    ImageView image;
    FrameLayout container;
    View markIcon;

    public PhotoViewHolder(PhotoGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        container = (FrameLayout) view.findViewById(R.id.profileImageCellHolder);
        image = (ImageView) view.findViewById(R.id.profileImageCellMainImage);
        markIcon = view.findViewById(R.id.prodileImageMarkIcon);


        view.setOnClickListener(this);
    }

    public void bind(PhotoModel model) {
        // Both branches set visibility and background, so a recycled cell never keeps the mark of
        // the photo it showed before.
        if (model.id == adapter.selectedPosition) {
            markIcon.setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.rect_white_theme_color_bordered);
        } else {
            markIcon.setVisibility(View.GONE);
            container.setBackgroundResource(R.color.transparent);
        }


        ImageLoader.create(adapter.context).loadUrl(model.picture.mediumImageUrl, image);
    }

    @Override
    public void onClick(View v) {
        // A holder that is being removed or is not yet laid out reports NO_POSITION, which can't
        // index the photo list.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if (adapter.listener != null)
            adapter.listener.onPhotoClicked(getAdapterPosition(), adapter.getPhoto(getAdapterPosition()), v);
    }
}
