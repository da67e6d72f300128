/*
 * Pages through an appendable list of photos; each page has a zoomable image and a spinning
 * progress view. addPhotos appends items and notifies the pager. instantiateItem starts the
 * spinner, asks ImageLoader for the photo's large image bitmap and hands both views to a
 * PhotoImageCallback, which shows the result and stops the spinner.
 */
package com.elvavex.guilds.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoDialogAdapter extends PagerAdapter {
    private List<PhotoModel> photos;
    LayoutInflater inflater;
    Context context;

    public PhotoDialogAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        photos = new ArrayList<>();
    }

    /**
     * Adds after any photos already held rather than replacing them; the notify call makes the
     * pager reread getCount and build pages for the new items.
     */
    public void addPhotos(List<PhotoModel> items) {
        for(PhotoModel photoModel : items) {
            photos.add(photoModel);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; the view is attached to the pager container only after the
        // image load has been started.
        View viewLayout = inflater.inflate(R.layout.photo_dialog_pager_item, null);
        final PhotoView photoView = viewLayout.findViewById(R.id.imageView);

        final ProgressView progressView = viewLayout.findViewById(R.id.circularProgressView);
        progressView.start();

        ImageLoader.create(context).loadBitmap(photos.get(position).picture.largeImageUrl, new PhotoImageCallback(PhotoDialogAdapter.this, photoView, progressView));

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the root of photo_dialog_pager_item to be a RelativeLayout; any other
        // root type throws ClassCastException here and in destroyItem.
        return view == (RelativeLayout) object;
    }
}
