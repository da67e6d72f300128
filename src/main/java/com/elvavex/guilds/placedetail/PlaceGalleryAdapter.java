/*
 * PhotoSliderAdapter subclass for a place's photos. It forwards each photo tap to the
 * CommentActionListener as onItemToggled, with the showControllers flag inverted.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.pager.PhotoSliderAdapter;

import java.util.List;

class PlaceGalleryAdapter extends PhotoSliderAdapter {

    final PlaceDetailViewHolder owner;
    final BasePlaceInterface place;
    final CommentActionListener listener;

    PlaceGalleryAdapter(PlaceDetailViewHolder owner, Context context, List imageList, BasePlaceInterface place, CommentActionListener listener) {
        super(context, imageList);
        this.owner = owner;
        this.place = place;
        this.listener = listener;
    }

    @Override
    public void onPhotoClick(int currentIndex, boolean showControllers) {
        // Taps are ignored when the place has no geo location or no listener was given, so a null
        // listener is allowed.
        if (place.getGeoLocation() != null && listener != null) {
            listener.onItemToggled(currentIndex, !showControllers);
        }
    }
}
