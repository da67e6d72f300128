/*
 * Fills the city spinner when a province's cities arrive. It shows the city selector, resets the
 * chosen city and the contact city code, and installs CitySelectedListener. When a site is being
 * edited, it selects the stored city by id.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.pickers.LocationListAdapter;
import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.data.CityCallback;

import java.util.List;

class PlaceCityListCallback implements CityCallback {

    final AddOrEditPlaceFragment fragment;

    PlaceCityListCallback(AddOrEditPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCitiesLoaded(List<OfflineCityModel> cities) {
        fragment.citySpinnerHolder.setVisibility(View.VISIBLE);

        fragment.cityAdapter = new LocationListAdapter<>(cities, fragment.getActivity());
        fragment.citySpinner.setAdapter(fragment.cityAdapter);

        fragment.city = null;

        // The preselection loop below sets fragment.city directly and does not restore cityCode;
        // cityCode is set only through CitySelectedListener.
        fragment.callback.getContactInfoModel().cityCode = "";

        fragment.citySpinner.setOnItemSelectedListener(new CitySelectedListener(PlaceCityListCallback.this, cities));

        //select city in UI in case of editing a site
        if (fragment.callback.getCityRef() != null) {
            // Positions are offset by one for the placeholder, so a match at index 2 selects
            // position 3. If several ids match, the last match wins.
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).id.contentEquals(fragment.callback.getCityRef())) {
                    fragment.citySpinner.setSelection(i + 1);
                    fragment.city = cities.get(i);
                }
            }
        }
    }
}
