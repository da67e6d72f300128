/*
 * Click handler that dials a place's cell phone number. On each click it reads cellPhoneNumber
 * from the place's contact info and passes it, with the stored Context, to IntentHelper.callPhone.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Utils.IntentHelper;

class CallPhoneListener implements View.OnClickListener {

    final PlaceDetailViewHolder owner;
    final Context context;
    final BasePlaceInterface place;

    CallPhoneListener(PlaceDetailViewHolder owner, Context context, BasePlaceInterface place) {
        this.owner = owner;
        this.context = context;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        IntentHelper.callPhone(context, place.getContactInfo().cellPhoneNumber);
    }
}
