/*
 * Click handler for a place's map button. When the place has a geo location, it shows a two-choice
 * question dialog whose answer MapOptionCallback handles, along with a LatLng. Without a location,
 * the click does nothing.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;

class MapNavigateListener implements View.OnClickListener {

    final PlaceDetailViewHolder owner;
    final BasePlaceInterface place;
    final double latitude;
    final double longitude;
    final Context context;

    MapNavigateListener(PlaceDetailViewHolder owner, BasePlaceInterface place, double latitude, double longitude, Context context) {
        this.owner = owner;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (place.getGeoLocation() != null) {
            // The coordinates come from the constructor, not from place.getGeoLocation(), which
            // only gates the action.
            final LatLng latlong = new LatLng(latitude, longitude);

            // Any exception while building or showing the dialog is ignored. A failure leaves the
            // screen unchanged, with no message.
            try {
                new QuestionDialogBuilder(context)
                        .setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault)
                        .setTitle(R.string.googleMapIcon)
                        .setMessage("مسیریابی")
                        .setIcon("انتخاب برنامه برای مسیر یابی")
                        .setRightText("گوگل")
                        .setLeftText("همینجا")
                        .setListener(new MapOptionCallback(this, latlong))
                        .build().show();
            } catch (Exception ignored) {
            }

        }
    }
}
