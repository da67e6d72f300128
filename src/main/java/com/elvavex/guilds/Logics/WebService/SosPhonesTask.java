/*
 * Deferred request for the SOS phone list; it takes no arguments and enqueues with the token read
 * at run time.
 */
package com.elvavex.guilds.Logics.WebService;

class SosPhonesTask implements Runnable {
    final ApiManager apiManager;
    final CallBacker sosPhones;

    SosPhonesTask(ApiManager manager, CallBacker backer) {
        this.apiManager = manager;
        this.sosPhones = backer;
    }

    public void run() {
        this.apiManager.getApi().getSOSPhones(this.apiManager.getToken()).enqueue(this.sosPhones);
    }
}
