/*
 * Fills the profile fragment's city spinner once the city list arrives. When the fragment's cityId
 * is nonzero it preselects the user's saved city, then it attaches a CitySelectionListener that
 * writes later picks back into the fragment's cityId.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.OfflineCityModel;

import java.util.List;

class CityListCallback implements com.elvavex.guilds.data.CityCallback {
    final ProfileFragment fragment;
    
    CityListCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCitiesLoaded(final List<OfflineCityModel> cities) {
        fragment.cityAdapter = new com.elvavex.guilds.pickers.LocationListAdapter<OfflineCityModel>(cities, fragment.getActivity());
        fragment.citySpinner.setAdapter(fragment.cityAdapter);
        // Preselection runs only for a positive cityId; otherwise no selection is set here.
        if (fragment.cityId > 0) {
            for (int i = 0; i < fragment.cityAdapter.getCount() - 1; i++) {
                // Each city's string id is compared with the saved profile's cityRef. Every miss
                // before the first match resets the selection to 0, so with no match the spinner
                // ends on the empty choice, unless the loop runs no iterations at all.
                if (((OfflineCityModel) fragment.cityAdapter.getItem(i)).id.contentEquals(String.valueOf(fragment.userProfile.cityRef))) {
                    // Spinner position 0 is the empty choice, so cities are offset by one
                    fragment.citySpinner.setSelection(i + 1);
                    break;
                }
                else {
                    fragment.citySpinner.setSelection(0);
                }
            }
        }
        
        fragment.citySpinner.setOnItemSelectedListener(new CitySelectionListener(this, cities));
    }
}
