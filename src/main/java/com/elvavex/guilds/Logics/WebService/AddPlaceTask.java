/*
 * Deferred add-or-edit-place request built by ApiManager.addOrEditPlace, which keeps the
 * AddPlaceModel as given.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.AddPlaceModel;

class AddPlaceTask implements Runnable {
    final ApiManager apiManager;
    final AddPlaceModel model;
    final CallBacker place;

    AddPlaceTask(ApiManager manager, AddPlaceModel model, CallBacker backer) {
        this.apiManager = manager;
        this.model = model;
        this.place = backer;
    }

    /**
     * The model is sent with the token current when this runs, and the reply is delivered to the
     * CallBacker.
     */
    public void run() {
        this.apiManager.getApi().addPlace(this.model, this.apiManager.getToken()).enqueue(this.place);
    }
}
