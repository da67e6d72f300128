/*
 * Keeps the country, province and city hierarchy for offline use, both in preferences and as a
 * static in-memory copy. Province and city queries are built on loadCountries. getCities wraps its
 * callback in a ProvinceCityLookup, and getProvinces wraps that in a CountryProvinceLookup, so the
 * result narrows from countries to provinces to cities.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

import java.util.List;

public class OfflineLocationCache {
    static List<OfflineCountryModel> cachedCountries;
    static String ADDRESS_KEY="OFFLINE_ADDRESS", DATA_FLAG_KEY="OFFLINE_ADDRESS_DATA_FLAG";
    public static boolean isOfflineDataSaved()
    {
        // SaveCountriesTask sets this flag after writing the country JSON.
        return PrefsHelper.getBoolean(DATA_FLAG_KEY);
    }
    public static void loadCountries(final CountryCallback callback) {
        // Until a LoadCountriesTask finishes, every call starts its own background read. After
        // that, the callback is answered synchronously from memory.
        if (cachedCountries == null) {
            new LoadCountriesTask(callback).execute();
        } else {
            if (callback != null) {
                callback.onCountriesLoaded(cachedCountries);
            }
        }
    }

    public static void getProvinces(final String countryId, final ProvinceCallback callback)
    {
        loadCountries(new CountryProvinceLookup(countryId,callback));
    }

    public static void getCities(final String countryId,final String provinceId, final CityCallback callback)
    {
        getProvinces(countryId,new ProvinceCityLookup(provinceId,callback));
    }
    public static void saveCountries(List<OfflineCountryModel> countries, CountryCallback callback)
    {
        // Saving does not touch cachedCountries, so a copy already in memory stays as it was.
        new SaveCountriesTask(countries,callback).execute();
    }
}
