/*
 * Supplies one pager page per image URL. Each page inflates a cell holding a PhotoView and a
 * spinner, starts an uncached bitmap load, and gives both views to PagerImageCallback, which fills
 * in the image or a default one. The inflated view itself is the page key: isViewFromObject
 * matches it by identity and destroyItem removes it from the container.
 */
package com.elvavex.guilds.AppTools.Tools.exchange.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.rey.material.widget.ProgressView;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerAdapter extends PagerAdapter {


    List<String> urls;
    Context context;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The URL list must not be null; ExchangeRatesCallback checks this before it creates the
        // adapter.
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_exchange_item, container, false);

        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photoView);
        ProgressView progressView = (ProgressView) itemView.findViewById(R.id.circularProgressView);

        progressView.start();

        //create an image loader and load the exchange image in to image view, also create a callback to
        //show image or a default image if loading failed
        ImageLoader.create(context).loadBitmapUncached(urls.get(position),
                new PagerImageCallback(this, photoView, progressView));

        // PagerAdapter expects instantiateItem to add the page to the container itself, and
        // destroyItem undoes this.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
