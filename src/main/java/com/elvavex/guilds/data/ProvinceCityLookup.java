/*
 * Turns a province-list callback into a city query. The cities of the first province whose id
 * matches provinceId go to the city callback. If no province matches, nothing is reported.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;

import java.util.List;

final class ProvinceCityLookup implements ProvinceCallback {
    final String provinceId;
    final CityCallback cityCallback;

    ProvinceCityLookup(String provinceId, CityCallback cityCallback) {
        this.provinceId = provinceId;
        this.cityCallback = cityCallback;
    }

    @Override
    public void onProvincesLoaded(List<OfflineProvinceModel> provinces) {
        for (OfflineProvinceModel province : provinces) {
            if (province.id.contentEquals(provinceId)) {
                if (cityCallback != null) {
                    cityCallback.onCitiesLoaded(province.cities);
                }
                break;
            }
        }
    }
}
