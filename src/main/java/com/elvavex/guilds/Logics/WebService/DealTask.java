/*
 * Deferred deal lookup by id from ApiManager.deal; run() enqueues it with the current token and
 * the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class DealTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final CallBacker deal;

    DealTask(ApiManager manager, int id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.deal = backer;
    }

    public void run() {
        this.apiManager.getApi().getDeal(this.id, this.apiManager.getToken()).enqueue(this.deal);
    }
}
