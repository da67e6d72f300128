/*
 * Stores the position chosen in the hotel sort spinner as the owner's sortIndex. search later uses
 * that index into HotelRequest.SortType; clearing the selection leaves it unchanged.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import android.view.View;
import android.widget.AdapterView;

class SortSelectionListener implements AdapterView.OnItemSelectedListener {

    final HotelReservationFragment owner;

    SortSelectionListener(HotelReservationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.sortIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
