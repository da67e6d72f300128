/*
 * Deferred event lookup by id from ApiManager.event; run() enqueues it with the current token and
 * the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class EventTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final CallBacker event;

    EventTask(ApiManager manager, int id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.event = backer;
    }

    public void run() {
        this.apiManager.getApi().getEvent(this.id, this.apiManager.getToken()).enqueue(this.event);
    }
}
