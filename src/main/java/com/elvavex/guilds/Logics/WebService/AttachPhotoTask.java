/*
 * Deferred photo-attach request built by ApiManager.attachPhoto, which holds the request model
 * until run().
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.AttachPictureToServerRequestModel;

class AttachPhotoTask implements Runnable {
    final ApiManager apiManager;
    final AttachPictureToServerRequestModel model;
    final CallBacker attach;

    AttachPhotoTask(ApiManager manager, AttachPictureToServerRequestModel model, CallBacker backer) {
        this.apiManager = manager;
        this.model = model;
        this.attach = backer;
    }

    /**
     * The token is read at run time, so a login that completes after the task was built is still
     * used.
     */
    public void run() {
        this.apiManager.getApi().attachPhoto(this.model, this.apiManager.getToken()).enqueue(this.attach);
    }
}
