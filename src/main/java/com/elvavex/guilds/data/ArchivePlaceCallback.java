/*
 * Passes a place read from the archive database to the site listener, marked with DATABASE_RESULT;
 * with a null listener the result is dropped.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.BasePlaceInterface;

class ArchivePlaceCallback implements com.elvavex.guilds.place.archive.PlaceLoadCallback {
    final SiteMetaLoader loader;
    final SiteLoadListener listener;

    ArchivePlaceCallback(SiteMetaLoader loader, SiteLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onPlaceLoaded(BasePlaceInterface place) {
        if (listener != null) {
            listener.onPlaceLoaded(place, SiteLoadListener.DATABASE_RESULT);
        }
    }
}
