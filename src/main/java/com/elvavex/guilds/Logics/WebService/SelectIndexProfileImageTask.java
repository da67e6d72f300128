/*
 * Deferred select-index-profile-image request that keeps the int id until run().
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.PhotoIDModel;

class SelectIndexProfileImageTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final CallBacker selectIndexProfileImage;

    SelectIndexProfileImageTask(ApiManager manager, int id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.selectIndexProfileImage = backer;
    }

    /**
     * The id is wrapped in a new PhotoIDModel at run time; the matching delete task sends the bare
     * id instead.
     */
    public void run() {
        this.apiManager.getApi().selectIndexProfileImage(new PhotoIDModel(this.id), this.apiManager.getToken()).enqueue(this.selectIndexProfileImage);
    }
}
