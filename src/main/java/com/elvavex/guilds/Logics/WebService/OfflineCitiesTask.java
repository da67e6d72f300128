/*
 * Deferred offline-city list request with no arguments; run() enqueues it with the current token
 * and the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class OfflineCitiesTask implements Runnable {
    final ApiManager apiManager;
    final CallBacker offlineCity;

    OfflineCitiesTask(ApiManager manager, CallBacker backer) {
        this.apiManager = manager;
        this.offlineCity = backer;
    }

    public void run() {
        this.apiManager.getApi().getOfflineCities(this.apiManager.getToken()).enqueue(this.offlineCity);
    }
}
