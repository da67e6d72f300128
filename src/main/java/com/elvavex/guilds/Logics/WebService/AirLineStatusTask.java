/*
 * Deferred airline-status request from ApiManager.getAireLineStatus; run() enqueues it with the
 * current token and the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class AirLineStatusTask implements Runnable {
    final ApiManager apiManager;
    final CallBacker aireLinesStatus;

    AirLineStatusTask(ApiManager manager, CallBacker backer) {
        this.apiManager = manager;
        this.aireLinesStatus = backer;
    }

    public void run() {
        this.apiManager.getApi().getAirLineStatus(this.apiManager.getToken()).enqueue(this.aireLinesStatus);
    }
}
