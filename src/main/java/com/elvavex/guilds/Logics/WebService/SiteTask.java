/*
 * Deferred site lookup by id from ApiManager.site; run() enqueues it with the current token and
 * the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class SiteTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final CallBacker site;

    SiteTask(ApiManager manager, int id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.site = backer;
    }

    public void run() {
        this.apiManager.getApi().getSite(this.id, this.apiManager.getToken()).enqueue(this.site);
    }
}
