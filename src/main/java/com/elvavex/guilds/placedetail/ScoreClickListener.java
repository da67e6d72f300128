/*
 * Click handler for rating a place. Guests get PlaceDetailViewHolder's login prompt. Signed-in
 * users get a RateDialog for the place's id and object type, with the title as its message. Both
 * paths run only while the network is connected; otherwise an offline toast is shown.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.UIs.dialogs.RateDialog;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.session.SessionManager;

class ScoreClickListener implements View.OnClickListener {

    final PlaceDetailViewHolder owner;
    final Context context;
    final BasePlaceInterface place;

    ScoreClickListener(PlaceDetailViewHolder owner, Context context, BasePlaceInterface place) {
        this.owner = owner;
        this.context = context;
        this.place = place;
    }

    @Override
    public void onClick(View v) {

        // Unlike the edit and map handlers, nothing checks the geo location here, so any place can
        // be rated.
        if (SessionManager.isGuest()) {
            if (NetworkUtils.isNetworkConnected()) {
                owner.showLoginPrompt("برای ثبت امتیاز باید با نام کاربری خود وارد شوید.");
            } else {
                ToastHelper.showToast(context, "برای این کار ارتباط\u200c با اینترنت نیاز است.");
            }
        } else {
            if (NetworkUtils.isNetworkConnected()) {
                RateDialog rateDialog = new RateDialog(context, place.getId(), place.getObjectType());
                rateDialog.setMessage(place.getTitle());
                rateDialog.show();
            } else {
                ToastHelper.showToast(context, "برای این کار ارتباط\u200c با اینترنت نیاز است.");
            }
        }
    }
}
