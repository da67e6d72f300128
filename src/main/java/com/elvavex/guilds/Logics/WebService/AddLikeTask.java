/*
 * Deferred add-like request built by ApiManager.addLike, which keeps the LikeDislikeModel until
 * run().
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.LikeDislikeModel;

class AddLikeTask implements Runnable {
    final ApiManager apiManager;
    final LikeDislikeModel model;
    final CallBacker like;

    AddLikeTask(ApiManager manager, LikeDislikeModel model, CallBacker backer) {
        this.apiManager = manager;
        this.model = model;
        this.like = backer;
    }

    /**
     * The token is read here, at run time, and the reply goes to the CallBacker passed in.
     */
    public void run() {
        this.apiManager.getApi().addLike(this.model, this.apiManager.getToken()).enqueue(this.like);
    }
}
