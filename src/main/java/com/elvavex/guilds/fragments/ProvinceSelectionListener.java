/*
 * Reacts to province spinner changes by updating the fragment's provinceId and cityId. The
 * placeholder row clears both ids and empties the city spinner. Any other row maps to the province
 * one index lower and asks the fragment to load that province's cities.
 */
package com.elvavex.guilds.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.pickers.LocationListAdapter;

import java.util.ArrayList;
import java.util.List;

class ProvinceSelectionListener implements AdapterView.OnItemSelectedListener {


    final ProvinceLoadCallback loadCallback;
    final List provinces;

    ProvinceSelectionListener(ProvinceLoadCallback loadCallback, List provinces) {
        this.loadCallback = loadCallback;
        this.provinces = provinces;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // position 0 means no province chosen
        if (i == 0) {
            // Resetting to the empty id and city 0 lets saveProfile accept the form without a
            // city.
            loadCallback.fragment.provinceId = "";
            loadCallback.fragment.cityId = 0;
            loadCallback.fragment.citySpinner.setAdapter(new LocationListAdapter<OfflineCityModel>(new ArrayList<OfflineCityModel>(), loadCallback.fragment.getActivity()));
        } else {
            // For example, spinner row 4 maps to provinces.get(3). cityId is not reset here; it
            // stays as before until the city list changes it.
            loadCallback.fragment.provinceId = ((OfflineProvinceModel) provinces.get(i - 1)).id;
            loadCallback.fragment.loadCities(loadCallback.fragment.provinceId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
