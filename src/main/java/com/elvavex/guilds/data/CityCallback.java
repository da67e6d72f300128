/*
 * Receives the cities of one province from the offline location lookups.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.OfflineCityModel;

import java.util.List;

public interface CityCallback {
    void onCitiesLoaded(List<OfflineCityModel> cities);
}
