/*
 * Saves a site into the archive off the main thread as an upsert. It checks for an existing row by
 * id and type, updates that row if found and inserts otherwise. Exceptions are swallowed, and the
 * callback is called with null whether or not the save succeeded, before the shared handle is
 * closed.
 */
package com.elvavex.guilds.place.archive;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.SiteModel;

class SaveArchiveTask extends AsyncTask<Void, Void, Void> {
    final ArchiveDatabase owner;
    final SiteModel model;
    final PlaceLoadCallback callback;

    SaveArchiveTask(ArchiveDatabase archive, SiteModel model, PlaceLoadCallback callback) {
        this.owner = archive;
        this.model = model;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The existence check picks the write: an update replaces the matching rows, while an
        // insert would add another row for the same place.
        if (owner.hasPlace(model)) {
            try {
                owner.updatePlace(model);
            } catch (Exception ex) {
                // do nothing
            }
        } else {
            try {
                owner.insertPlace(model);
            } catch (Exception ex) {
                // do nothing
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (callback != null)
            callback.onPlaceLoaded(null);

        owner.close();
    }
}
