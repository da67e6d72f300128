/*
 * Deferred profile lookup by string id; run() enqueues it with the current token, and the reply
 * goes to the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class ProfileTask implements Runnable {
    final ApiManager apiManager;
    final String id;
    final CallBacker profile;

    ProfileTask(ApiManager manager, String id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.profile = backer;
    }

    public void run() {
        this.apiManager.getApi().getProfile(this.id, this.apiManager.getToken()).enqueue(this.profile);
    }
}
