/*
 * Deletes one draft place by its row id on a background thread. Then, on the main thread, it calls
 * the callback with null and closes the shared temp database handle. The entry must carry the
 * rowId assigned when it was inserted or read back.
 */
package com.elvavex.guilds.place.temp;

import android.os.AsyncTask;

class DeleteTempPlaceTask extends AsyncTask<Void, Void, Void> {
    final TempPlaceDatabase owner;
    final TempPlaceEntry tempPlace;
    final TempPlacesCallback callback;

    DeleteTempPlaceTask(TempPlaceDatabase temp, TempPlaceEntry place, TempPlacesCallback callback) {
        this.owner = temp;
        this.tempPlace = place;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        owner.deleteTemp(tempPlace);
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
