/*
 * Shows a paged photo gallery in a three-column grid and reports taps and the end of the list to a
 * PhotoGalleryListener. Photos are appended one at a time with addPhoto. When the last row is
 * bound, the adapter asks for more once, and the caller re-arms that request with
 * setLoadMoreEnabled(true) after loading a page. PhotoViewHolder reads selectedPosition, the
 * listener and the context from this adapter.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    Context context;
    private List<PhotoModel> photos;

    private LayoutInflater inflater;
    PhotoGalleryListener listener;
    private boolean hasMore = true;
    /**
     * Holds the id of the marked photo: PhotoViewHolder.bind compares it with each PhotoModel's
     * id, not with a row position. It starts at 0.
     */
    public int selectedPosition;

    public PhotoGalleryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.photos = new ArrayList<>();
    }

    public PhotoModel getPhoto(int position) {
        return photos.get(position);
    }

    public PhotoViewHolder createPhotoHolder(ViewGroup parent, int viewType) {
        final PhotoViewHolder holder = new PhotoViewHolder(this, inflater.inflate(R.layout.profile_gallery_item_cell_layout, null));

        return holder;
    }

    public void removePhoto(PhotoModel photo) {
        // Removes the first equal element; a photo not in the list leaves it unchanged. The full
        // refresh then rebinds every visible row.
        photos.remove(photo);
        notifyDataSetChanged();
    }

    public void setListener(PhotoGalleryListener listener) {
        this.listener = listener;
    }

    public void bindPhotoHolder(PhotoViewHolder holder, int position) {
        holder.bind(getPhoto(position));

        // ask for the next page once, when the last item is shown
        if (hasMore && position == photos.size() - 1 && listener !=null) {
            // Cleared before the callback, so onEndReached fires only once until setLoadMoreEnabled(true)
            // turns it back on.
            hasMore = false;
            listener.onEndReached();
        }

    }

    public void setLoadMoreEnabled(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void addPhoto(PhotoModel photo) {
        photos.add(photo);
        // The new photo sits at the last index, so that index is the one notified.
        notifyItemInserted(photos.size() - 1);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(2, context)));

    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        bindPhotoHolder(holder, position);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }
}
