/*
 * Turns spinner positions into the profile fragment's cityId, with position 0 meaning no city.
 */
package com.elvavex.guilds.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.elvavex.guilds.Logics.Models.OfflineCityModel;

import java.util.List;

class CitySelectionListener implements AdapterView.OnItemSelectedListener {
    final CityListCallback owner;
    final List cities;
    
    CitySelectionListener(CityListCallback owner, List cities) {
        this.owner = owner;
        this.cities = cities;
    }
    
    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        if (position != 0) {
            // Positions are shifted by one against the list, so position 3 reads cities.get(2).
            // Integer.parseInt throws if that id is not a decimal number.
            owner.fragment.cityId = Integer.parseInt(((OfflineCityModel) cities.get(position - 1)).id);
        }
        else {
            owner.fragment.cityId = 0;
        }
    }
    
    /**
     * When nothing is selected, cityId keeps its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
