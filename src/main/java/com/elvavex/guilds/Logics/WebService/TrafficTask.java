/*
 * Deferred traffic request for one source string; run() calls getTrafficMap with it and the
 * current token, reporting to the CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class TrafficTask implements Runnable {
    final ApiManager apiManager;
    final String source;
    final CallBacker traffic;

    TrafficTask(ApiManager manager, String source, CallBacker backer) {
        this.apiManager = manager;
        this.source = source;
        this.traffic = backer;
    }

    public void run() {
        this.apiManager.getApi().getTrafficMap(this.source, this.apiManager.getToken()).enqueue(this.traffic);
    }
}
