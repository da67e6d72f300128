/*
 * Callback that receives the CityModel of the city cell just selected, with cityId 0 for the first
 * cell.
 */
package com.elvavex.guilds.home.filter;

import com.elvavex.guilds.Logics.Models.CityModel;

public interface CityFilterListener {
    void onCitySelected(CityModel city);
}
