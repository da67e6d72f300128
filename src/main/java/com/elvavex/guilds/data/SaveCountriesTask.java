/*
 * Writes the country list to preferences as JSON on a background thread and sets the saved flag.
 * On the main thread it then calls the callback with null instead of the saved list.
 */
package com.elvavex.guilds.data;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

import java.util.List;

final class SaveCountriesTask
        extends AsyncTask<Void, Void, Void> {
    final List countries;
    final CountryCallback callback;

    SaveCountriesTask(List countries, CountryCallback callback) {
        this.countries = countries;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        PrefsHelper.putString(OfflineLocationCache.ADDRESS_KEY, new Gson().toJson(countries));
        // The flag is set only after the JSON put call returns, so isOfflineDataSaved follows the
        // data write.
        PrefsHelper.putBoolean(OfflineLocationCache.DATA_FLAG_KEY, true);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onCountriesLoaded(null);
        }
    }
}
