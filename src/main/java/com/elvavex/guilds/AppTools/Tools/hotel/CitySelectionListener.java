/*
 * Records the city chosen from the destination dropdown by using the item position as an index
 * into the owner's parallel cities list.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import android.view.View;
import android.widget.AdapterView;

class CitySelectionListener implements AdapterView.OnItemSelectedListener {

    final HotelReservationFragment owner;

    CitySelectionListener(HotelReservationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is read as an index into owner.cities, so it is only right while the
        // dropdown lists names in the same order as cities.
        owner.cityId = owner.cities.get(position).id;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
