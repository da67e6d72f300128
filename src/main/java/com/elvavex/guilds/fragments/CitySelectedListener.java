/*
 * Records the city picked in the city spinner on the fragment and copies its city code into the
 * shared contact info model.
 */
package com.elvavex.guilds.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.elvavex.guilds.Logics.Models.OfflineCityModel;

import java.util.List;

class CitySelectedListener implements AdapterView.OnItemSelectedListener {

    final PlaceCityListCallback parent;
    final List              items;

    CitySelectedListener(PlaceCityListCallback parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View target, int index, long id) {
        // Position 0 is the placeholder, so list item i sits at position i + 1; for example,
        // position 3 picks items.get(2). Choosing the placeholder clears the city but leaves the
        // earlier cityCode in place.
        if (index > 0) {
            parent.fragment.city = (OfflineCityModel) items.get(index - 1);
            parent.fragment.callback.getContactInfoModel().cityCode = parent.fragment.city.cityCode;
        } else {
            parent.fragment.city = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {
        //do nothing!
    }
}
