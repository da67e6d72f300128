/*
 * Deferred rating submission built by ApiManager.sendRate.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.RateRequestModel;

class SendRateTask implements Runnable {
    final ApiManager apiManager;
    final RateRequestModel model;
    final CallBacker rate;

    SendRateTask(ApiManager manager, RateRequestModel model, CallBacker backer) {
        this.apiManager = manager;
        this.model = model;
        this.rate = backer;
    }

    /**
     * The model is sent as given with the token current when run() executes, and the reply goes to
     * the CallBacker.
     */
    public void run() {
        this.apiManager.getApi().sendRate(this.model, this.apiManager.getToken()).enqueue(this.rate);
    }
}
