/*
 * Handles a loaded province list. With exactly one province, it skips the spinner, stores that
 * province and requests its cities at once. Otherwise it shows the province selector, resets the
 * province, city and contact city code, and installs ProvinceSelectedListener. When a site is
 * being edited, it selects the stored province by id.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.pickers.LocationListAdapter;
import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.data.ProvinceCallback;

import java.util.List;

class ProvinceListCallback implements ProvinceCallback {

    final AddOrEditPlaceFragment fragment;

    ProvinceListCallback(AddOrEditPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProvincesLoaded(List<OfflineProvinceModel> provinces) {

        // This branch does not reset fragment.city or cityCode and does not change the province
        // holder's visibility. An empty list goes to the spinner branch.
        if (provinces.size() == 1) { //skip the province spinner when there is only one province
            fragment.province = provinces.get(0);
            fragment.getCities(fragment.province.id);
        } else {

            fragment.provinceSpinnerHolder.setVisibility(View.VISIBLE);

            fragment.provinceAdapter = new LocationListAdapter<>(provinces, fragment.getActivity());
            fragment.provinceSpinner.setAdapter(fragment.provinceAdapter);

            fragment.city = null;
            fragment.province = null;

            // Cleared because no city is chosen until a province and then a city are picked.
            fragment.callback.getContactInfoModel().cityCode = "";


            fragment.provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(ProvinceListCallback.this, provinces));

            //select province in UI in case of editing a site
            if (fragment.callback.getProvinceRef() != null) {
                // Positions are offset by one for the placeholder, so a match at index 1 selects
                // position 2. If several ids match, the last match wins.
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).id.contentEquals(fragment.callback.getProvinceRef())) {
                        fragment.provinceSpinner.setSelection(i + 1);
                        fragment.province = provinces.get(i);
                    }
                }
            }

        }
    }
}
