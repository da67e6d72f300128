/*
 * Shows picked place images as a three-column grid and hands each tap to the subclass through
 * onImageSelected. The adapter owns the image list and the inflater. AddPlaceImageViewHolder reads
 * this adapter's context to load thumbnails, and on a click it calls getItem and onImageSelected.
 * New images are appended with addImage, which also tells the RecyclerView where the new row went.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

abstract public class AddPlaceImageAdapter extends RecyclerView.Adapter<AddPlaceImageViewHolder> {

    Context context;
    List<AddPlaceImageModel> images;
    private LayoutInflater inflater;

    public AddPlaceImageAdapter(Context context, List<AddPlaceImageModel>  images) {
        this.context = context;

        inflater = LayoutInflater.from(context);

        // A null list becomes an empty one, so getItemCount and addImage never see null. A
        // non-null list is kept as given, so later addImage calls also grow the caller's list.
        if (images != null)
            this.images = images;
        else
            this.images = new ArrayList<AddPlaceImageModel>();
    }

    public AddPlaceImageModel getItem(int position) {
        return images.get(position);
    }

    public AddPlaceImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        final AddPlaceImageViewHolder holder = new AddPlaceImageViewHolder(this,inflater.inflate(R.layout.add_place_image_cell_layout, null));

        return holder;
    }

    /**
     * Called from a holder's click with the tapped model and its current adapter position.
     */
    abstract public void onImageSelected(AddPlaceImageModel model, int position);

    public List<AddPlaceImageModel> getImages() {
        return images;
    }

    public void addImage(AddPlaceImageModel model) {
        images.add(model);
        // The new item sits at the last index: with two images, adding a third notifies position
        // 2.
        notifyItemInserted(images.size() - 1);
    }

    public void bindImageHolder(AddPlaceImageViewHolder holder, int position) {

        holder.bind(getItem(position));

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        int spacingInPixels = DimensionUtils.dpToPx(3, context);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);


        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onBindViewHolder(AddPlaceImageViewHolder holder, int position) {
        bindImageHolder(holder, position);
    }

    @Override
    public AddPlaceImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }
}
