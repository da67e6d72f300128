/*
 * Fills the country spinner once the country list arrives. It resets the chosen country, province,
 * city and contact city code, then installs the listener that reacts to picks. When a site is
 * being edited, it selects the stored country by id.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.pickers.LocationListAdapter;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.data.CountryCallback;

import java.util.List;

class CountryListCallback implements CountryCallback {

    final AddOrEditPlaceFragment fragment;

    CountryListCallback(AddOrEditPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountriesLoaded(List<OfflineCountryModel> countries) {

        fragment.countryAdapter = new LocationListAdapter<>(countries, fragment.getActivity());
        fragment.countrySpinner.setAdapter(fragment.countryAdapter);

        fragment.city = null;
        fragment.province = null;
        fragment.country = null;

        // Cleared because no city is chosen after the list reloads; CitySelectedListener sets it
        // again.
        fragment.callback.getContactInfoModel().cityCode = "";

        fragment.countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(CountryListCallback.this, countries));

        //select country in UI in case of editing a site
        if (fragment.callback.getCountryRef() != null) {
            // Spinner positions are one more than list indexes because position 0 is the
            // placeholder, so a match at index 4 selects position 5. If several ids match, the
            // last match wins.
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).id.contentEquals(fragment.callback.getCountryRef())) {
                    fragment.countrySpinner.setSelection(i + 1);
                    fragment.country = countries.get(i);
                }
            }
        }
    }
}
