/*
 * Deferred check-in request; ApiManager.checkin has already wrapped the place id in the
 * CheckinModel held here.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.CheckinModel;

class CheckinTask implements Runnable {
    final ApiManager apiManager;
    final CheckinModel checkinModel;
    final CallBacker checkin;

    CheckinTask(ApiManager manager, CheckinModel model, CallBacker backer) {
        this.apiManager = manager;
        this.checkinModel = model;
        this.checkin = backer;
    }

    /**
     * Enqueued with the token read at this point, not when the task was built.
     */
    public void run() {
        this.apiManager.getApi().checkin(this.checkinModel, this.apiManager.getToken()).enqueue(this.checkin);
    }
}
