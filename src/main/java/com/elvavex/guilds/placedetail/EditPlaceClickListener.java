/*
 * Click handler for editing a place. Guests get PlaceDetailViewHolder's login prompt and signed-in
 * users the add-or-edit screen. Both paths run only while the network is connected; otherwise a
 * toast is shown.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.SiteModel;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.session.SessionManager;

class EditPlaceClickListener implements View.OnClickListener {

    final PlaceDetailViewHolder owner;
    final BasePlaceInterface place;
    final Context context;

    EditPlaceClickListener(PlaceDetailViewHolder owner, BasePlaceInterface place, Context context) {
        this.owner = owner;
        this.place = place;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A null geo location makes the click a no-op, with no message.
        if (place.getGeoLocation() != null) {
            if (SessionManager.isGuest()) {
                if (NetworkUtils.isNetworkConnected()) {
                    owner.showLoginPrompt("برای ویرایش مکان باید با نام کاربری خود وارد شوید.");
                } else {
                    ToastHelper.showToast(context, "برای این کار ارتباط\u200c با اینترنت نیاز است.");
                }
            } else {
                if (NetworkUtils.isNetworkConnected()) {
                    // Casts the place to SiteModel. A BasePlaceInterface of any other class throws
                    // ClassCastException here.
                    FragmentNavigator.showAddOrEditPlace(MainActivity.getInstance(), (SiteModel) place);
                } else {
                    ToastHelper.showToast(context, "برای این کار ارتباط با اینترنت نیاز است.");
                }
            }
        }
    }
}
