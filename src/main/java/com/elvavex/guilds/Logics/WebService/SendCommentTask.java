/*
 * Deferred comment submission; ApiManager.sendComment has already logged the event before building
 * this.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.CommentSendModel;

class SendCommentTask implements Runnable {
    final ApiManager apiManager;
    final CommentSendModel commentSendModel;
    final CallBacker comment;

    SendCommentTask(ApiManager manager, CommentSendModel model, CallBacker backer) {
        this.apiManager = manager;
        this.commentSendModel = model;
        this.comment = backer;
    }

    /**
     * Sends the model as given, with the token read at run time; the CallBacker gets the reply.
     */
    public void run() {
        this.apiManager.getApi().sendComment(this.commentSendModel, this.apiManager.getToken()).enqueue(this.comment);
    }
}
