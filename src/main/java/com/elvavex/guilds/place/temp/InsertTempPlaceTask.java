/*
 * Stores one draft place on a background thread. insertTemp sets the entry's rowId in place, so
 * the caller's object holds the new id by the time the callback runs. On the main thread the
 * callback gets null, and then the shared handle is closed.
 */
package com.elvavex.guilds.place.temp;

import android.os.AsyncTask;

class InsertTempPlaceTask extends AsyncTask<Void, Void, Void> {
    final TempPlaceDatabase owner;
    final TempPlaceEntry tempPlace;
    final TempPlacesCallback callback;

    InsertTempPlaceTask(TempPlaceDatabase temp, TempPlaceEntry place, TempPlacesCallback callback) {
        this.owner = temp;
        this.tempPlace = place;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        owner.insertTemp(tempPlace);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (callback != null)
            callback.onTempPlacesLoaded(null);

        owner.close();
    }
}
