/*
 * Drives an image slider over a fixed photo list and leaves click handling to a subclass through
 * onPhotoClick. With no photos it shows a single placeholder page tinted with the theme color.
 * Otherwise it shows one page per photo plus one extra trailing page. Each filled page loads its
 * large image through ImageLoader with a default drawable and gets a PhotoClickListener carrying
 * its position.
 */
package com.elvavex.guilds.pager;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Utils.image.ImageLoader;

import java.util.List;

public abstract class PhotoSliderAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<PhotoModel> photos;
    /**
     * Set only in the constructor, when the list is empty. It decides both the page count and what
     * instantiateItem draws.
     */
    boolean showPlaceholder = false;

    public PhotoSliderAdapter(Context context, List<PhotoModel> photos) {
        this.photos = photos;
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (photos.size() == 0) {
            showPlaceholder = true;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With 3 photos this returns 4: positions 0 to 2 are photos and 3 is the extra page. With
        // no photos it returns 1.
        return showPlaceholder ? 1 : photos.size() + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.inner_page_slider_item, null);
        ImageView imageView = imageLayout.findViewById(R.id.sliderImage);
        // the extra trailing page is returned without being filled or added
        if (position == photos.size() && !showPlaceholder) {
            return imageLayout;
        }
        if (!showPlaceholder) {
            ImageLoader.create(context).loadWithPlaceholder(photos.get(position).picture.largeImageUrl, imageView, R.drawable.default_image_icon);
        } else {
            // show placeholder
            imageView.setImageResource(R.drawable.default_image_icon);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.GuildsThemeColor));
        }

        // For the placeholder page the listener reports position 0 while showPlaceholder is true,
        // so the subclass can tell it from a real photo.
        imageLayout.setOnClickListener(new PhotoClickListener(this, position));

        container.addView(imageLayout);

        return imageLayout;
    }

    public abstract void onPhotoClick(int position, boolean showPlaceholder);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
