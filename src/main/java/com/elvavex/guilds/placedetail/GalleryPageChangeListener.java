/*
 * Page listener for the place photo pager that treats landing on the last page as a request for
 * the full gallery. With more than one page and a geo location, it opens the gallery screen for
 * the place's id and object type. After 500 ms, ResetGalleryRunnable moves the pager back to page
 * 0.
 */
package com.elvavex.guilds.placedetail;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.pager.PhotoSliderAdapter;
import com.elvavex.guilds.Utils.FragmentNavigator;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    final PlaceDetailViewHolder owner;
    final PhotoSliderAdapter adapter;
    final BasePlaceInterface place;

    GalleryPageChangeListener(PlaceDetailViewHolder owner, PhotoSliderAdapter adapter, BasePlaceInterface place) {
        this.owner = owner;
        this.adapter = adapter;
        this.place = place;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == adapter.getCount() - 1) {
            // With one page, index 0 is also the last, so this check keeps the only page from
            // triggering the gallery.
            if (adapter.getCount() > 1) {
                if (place.getGeoLocation() != null) {
                    FragmentNavigator.showGallery(MainActivity.getInstance(), place.getId(), place.getObjectType(), true, false);
                }
                // The reset is posted even when the geo location is null.
                new Handler().postDelayed(new ResetGalleryRunnable(this), 500);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
