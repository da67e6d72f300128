/*
 * Deferred like removal; ApiManager.deleteLike passes only the like's id and type, which run()
 * sends with the current token.
 */
package com.elvavex.guilds.Logics.WebService;

class DeleteLikeTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final String type;
    final CallBacker like;

    DeleteLikeTask(ApiManager manager, int id, String type, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.type = type;
        this.like = backer;
    }

    public void run() {
        this.apiManager.getApi().deleteLike(this.id, this.type, this.apiManager.getToken()).enqueue(this.like);
    }
}
