/*
 * Reads the saved country list from preferences on a background thread. On the main thread it then
 * gives the list to the callback and stores it as OfflineLocationCache's in-memory copy, so later
 * loads skip the disk.
 */
package com.elvavex.guilds.data;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

final class LoadCountriesTask
        extends AsyncTask<Void, Void, List<OfflineCountryModel>> {
    final CountryCallback callback;

    LoadCountriesTask(CountryCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<OfflineCountryModel> doInBackground(Void... params) {
        // A null or empty stored string makes Gson return null; the loop is then skipped and the
        // result is an empty list, not null.
        OfflineCountryModel[] savedData = new Gson().fromJson(PrefsHelper.getString(OfflineLocationCache.ADDRESS_KEY), OfflineCountryModel[].class);
        List<OfflineCountryModel> data = new ArrayList<>();
        if (savedData != null) for (OfflineCountryModel country : savedData) {
            data.add(country);
        }
        return data;
    }

    @Override
    protected void onPostExecute(List<OfflineCountryModel> result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onCountriesLoaded(result);
        }
        // The cache is set after the callback, so a loadCountries call made inside the callback
        // still finds it unset and starts another task.
        OfflineLocationCache.cachedCountries = result;

    }
}
