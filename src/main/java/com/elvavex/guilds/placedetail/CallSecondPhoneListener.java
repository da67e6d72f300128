/*
 * Click handler that dials the first entry of the place's phoneNumbers list through
 * IntentHelper.callPhone, using the stored Context.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Utils.IntentHelper;

class CallSecondPhoneListener implements View.OnClickListener {

    final PlaceDetailViewHolder owner;
    final Context context;
    final BasePlaceInterface place;

    CallSecondPhoneListener(PlaceDetailViewHolder owner, Context context, BasePlaceInterface place) {
        this.owner = owner;
        this.context = context;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        // The number is read at click time. Under the List contract, get(0) on an empty list
        // throws IndexOutOfBoundsException, so at least one number must exist.
        IntentHelper.callPhone(context, place.getContactInfo().phoneNumbers.get(0));
    }
}
