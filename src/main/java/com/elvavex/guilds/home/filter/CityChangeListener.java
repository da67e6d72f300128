/*
 * Copies the chosen city's id into the filters fragment, where applyFilters later passes it to the
 * result listener.
 */
package com.elvavex.guilds.home.filter;

import com.elvavex.guilds.Logics.Models.CityModel;

class CityChangeListener implements CityFilterListener {

    final FiltersFragment fragment;

    CityChangeListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCitySelected(CityModel city) {

        fragment.cityId = city.cityId;

    }
}
