/*
 * Runs after fetched site data is saved to the archive database. It gives the listener the data
 * from the server reply, not the place the database passes in, and marks it as an API result.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.SiteMetaDataModel;
import com.elvavex.guilds.place.archive.PlaceLoadCallback;

import retrofit2.Response;

class SitePlaceCallback implements PlaceLoadCallback {
    final SiteMetaCallback parent;
    final Response response;
    SitePlaceCallback(SiteMetaCallback parent, Response response) {
        this.parent=parent;
        this.response=response;
    }

    @Override
    public void onPlaceLoaded(BasePlaceInterface place) {
        if (parent.listener != null) {
            parent.listener.onPlaceLoaded(((SiteMetaDataModel) response.body()).data, SiteLoadListener.API_CALL_RESULT);
        }
    }
}
