/*
 * Receives the country list from offline storage, or null after a save.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.OfflineCountryModel;

import java.util.List;

public interface CountryCallback {
    void onCountriesLoaded(List<OfflineCountryModel> countries);
}
