/*
 * Turns a country-list callback into a province query. When the countries arrive, the provinces of
 * the first country whose id matches countryId go to the province callback. If no country matches,
 * that callback is never called.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.OfflineCountryModel;

import java.util.List;

final class CountryProvinceLookup implements CountryCallback {
    final String countryId;
    final ProvinceCallback provinceCallback;

    CountryProvinceLookup(String countryId, ProvinceCallback provinceCallback) {
        this.countryId = countryId;
        this.provinceCallback = provinceCallback;
    }

    @Override
    public void onCountriesLoaded(List<OfflineCountryModel> countries) {
        //iterating over countries to filter selected countries provinces
        for (OfflineCountryModel offlineCountryModel : countries) {
            // The break ends the search at the first match.
            if (offlineCountryModel.id.contentEquals(countryId)) {
                if (provinceCallback != null) {
                    provinceCallback.onProvincesLoaded(offlineCountryModel.provinces);
                }
                break;
            }
        }
    }
}
