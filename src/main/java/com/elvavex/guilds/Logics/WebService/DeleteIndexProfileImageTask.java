/*
 * Deferred request that deletes a profile image by its raw int id.
 */
package com.elvavex.guilds.Logics.WebService;

class DeleteIndexProfileImageTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final CallBacker deleteIndexProfile;

    DeleteIndexProfileImageTask(ApiManager manager, int id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.deleteIndexProfile = backer;
    }

    /**
     * Unlike SelectIndexProfileImageTask, this passes the id directly instead of wrapping it in a
     * PhotoIDModel.
     */
    public void run() {
        this.apiManager.getApi().deleteIndexProfileImage(this.id, this.apiManager.getToken()).enqueue(this.deleteIndexProfile);
    }
}
