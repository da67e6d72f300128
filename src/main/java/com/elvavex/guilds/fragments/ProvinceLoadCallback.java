/*
 * Receives the province list from OfflineLocationCache, puts it in a new adapter on the province
 * spinner, preselects the saved province id, and then attaches ProvinceSelectionListener to load
 * the cities for later choices.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.pickers.LocationListAdapter;
import com.elvavex.guilds.data.ProvinceCallback;

import java.util.List;

class ProvinceLoadCallback implements ProvinceCallback {

    final ProfileFragment fragment;
    final String provinceId;

    ProvinceLoadCallback(ProfileFragment fragment,String provinceId) {
        this.fragment = fragment;
        this.provinceId = provinceId;
    }

    @Override
    public void onProvincesLoaded(List<OfflineProvinceModel> provinces) {
        fragment.provinceAdapter = new LocationListAdapter<OfflineProvinceModel>(provinces, fragment.getActivity());
        fragment.provinceSpinner.setAdapter(fragment.provinceAdapter);


        // spinner positions are one ahead of the adapter items
        if (provinceId != null && !provinceId.contentEquals(""))
            for (int i = 0; i < fragment.provinceAdapter.getCount() - 1; i++) {
                if (((OfflineProvinceModel) fragment.provinceAdapter.getItem(i)).id.contentEquals(provinceId)) {
                    fragment.provinceSpinner.setSelection(i + 1);
                    break;
                } else
                    fragment.provinceSpinner.setSelection(0);

            }

        // The listener keeps this callback to reach the fragment, and keeps the raw list to map
        // spinner rows back to provinces.
        fragment.provinceSpinner.setOnItemSelectedListener(new ProvinceSelectionListener(this,provinces));


    }
}
