/*
 * Runs an archive lookup on a background thread and delivers the found site, or null, to a
 * callback on the main thread. After the callback runs, it closes the shared archive handle, so
 * the next synchronized call on ArchiveDatabase reopens it.
 */
package com.elvavex.guilds.place.archive;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.BasePlaceInterface;

class LoadArchiveTask extends AsyncTask<Void, Void, BasePlaceInterface> {
    final ArchiveDatabase owner;
    final PlaceLoadCallback callback;
    final int placeId;
    final String placeType;

    LoadArchiveTask(ArchiveDatabase archive, int placeId, String placeType, PlaceLoadCallback callback) {
        this.owner = archive;
        this.callback = callback;
        this.placeId = placeId;
        this.placeType = placeType;
    }

    @Override
    protected BasePlaceInterface doInBackground(Void... params) {
        // Waits on ArchiveDatabase's lock if another archive operation is in progress.
        return owner.getPlace(placeId, placeType);
    }

    @Override
    protected void onPostExecute(BasePlaceInterface basePlaceInterface) {
        super.onPostExecute(basePlaceInterface);

        if (callback != null)
            callback.onPlaceLoaded(basePlaceInterface);

        owner.close();
    }
}
