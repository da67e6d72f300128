/*
 * Base adapter for a grid of photos. Subclasses supply onLoadMore and onPhotoClick, while this
 * class inflates PhotoGalleryHolder rows and loads each photo's medium image, cropped, into the
 * holder's image view. When load-more is enabled, binding the last position calls onLoadMore, and
 * photos appended through addPhotos extend the grid.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Utils.image.ImageLoader;

import java.util.List;

public abstract class GalleryGridAdapter extends RecyclerView.Adapter<PhotoGalleryHolder> {
    Context context;
    List<PhotoModel> photos;
    LayoutInflater inflater;

    /**
     * Off by default, so onLoadMore is not called until setLoadMoreEnabled(true).
     */
    private boolean loadMoreEnabled = false;

    public GalleryGridAdapter(Context context, List<PhotoModel> photos) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Stored by reference, so getPhotos and addPhotos work on the caller's own list.
        this.photos = photos;
    }

    @Override
    public PhotoGalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoGalleryHolder holder = new PhotoGalleryHolder(this, inflater.inflate(R.layout.gallery_grid_list_item, parent, false));
        return holder;
    }

    public abstract void onLoadMore();

    public abstract void onPhotoClick(int position);

    @Override
    public void onBindViewHolder(PhotoGalleryHolder holder, int position) {
        ImageLoader.create(context).loadCropped(photos.get(position).picture.mediumImageUrl, holder.image);
        if (loadMoreEnabled) {
            // With 10 photos, binding position 9 triggers onLoadMore. This can happen again each
            // time that last row is bound.
            if (position == photos.size() - 1)
                onLoadMore();
        }
    }

    public void addPhotos(List<PhotoModel> newPhotos) {
        if (newPhotos.size() > 0) {
            int pos = photos.size();
            for (PhotoModel photo : newPhotos) {
                photos.add(photo);
                // Each photo is reported at its own index. With 5 existing photos and 2 new ones,
                // inserts are reported at 5 and 6.
                notifyItemInserted(pos++);
            }
        }
    }

    public void setLoadMoreEnabled(boolean value) {
        loadMoreEnabled = value;
    }

    public List<PhotoModel> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
