/*
 * Fills the hotel fragment's destination suggestions from the offline country data. It walks every
 * country, province and city and appends each city's name and model to two lists on the owner.
 * Those lists stay parallel, so index i in cityNames belongs to index i in cities, which the
 * selection listener and search depend on.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.Adapters.text.PersianTextAdapter;
import com.elvavex.guilds.data.CountryCallback;

import java.util.ArrayList;
import java.util.List;

class CityLoadCallback implements CountryCallback {

    final HotelReservationFragment owner;

    CityLoadCallback(HotelReservationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCountriesLoaded(List<OfflineCountryModel> countries) {
        for (OfflineCountryModel country : countries) {
            for (OfflineProvinceModel province : country.provinces) {
                for (OfflineCityModel city : province.cities) {
                    // Name and model are appended together so the two lists keep the same order
                    // and length.
                    owner.cityNames.add(city.name);
                    owner.cities.add(city);
                    // A new adapter over a copy of the names so far is built and set after each
                    // city, so after the last city the dropdown offers every loaded name.
                    PersianTextAdapter adapter = new PersianTextAdapter(owner.getActivity(), new ArrayList<String>(owner.cityNames));
                    owner.destinationInput.setAdapter(adapter);
                }
            }
        }
    }
}
