/*
 * Loads every draft place on a background thread and hands the list to the callback on the main
 * thread. Unlike the insert and delete tasks, it closes the database before calling back. The list
 * is null rather than empty when the table has no rows.
 */
package com.elvavex.guilds.place.temp;

import android.os.AsyncTask;

import java.util.List;

class FetchTempPlacesTask extends AsyncTask<Void, Void, List<TempPlaceEntry>> {
    final TempPlaceDatabase owner;
    final TempPlacesCallback callback;

    FetchTempPlacesTask(TempPlaceDatabase temp, TempPlacesCallback callback) {
        this.owner = temp;
        this.callback = callback;
    }

    @Override
    protected List<TempPlaceEntry> doInBackground(Void... params) {
        return owner.getAllTemp();
    }

    @Override
    protected void onPostExecute(List<TempPlaceEntry> places) {
        super.onPostExecute(places);

        owner.close();

        if (callback != null)
            callback.onTempPlacesLoaded(places);
    }
}
