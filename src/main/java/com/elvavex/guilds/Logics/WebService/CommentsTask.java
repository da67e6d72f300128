/*
 * Deferred comment-list query built by ApiManager.getComments, holding the object id, object type,
 * sort type, limit and offset.
 */
package com.elvavex.guilds.Logics.WebService;

class CommentsTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final String objectType;
    final String sortType;
    final int limit;
    final int offset;
    final CallBacker comment;

    CommentsTask(ApiManager manager, int id, String objectType, String sortType, int limit, int offset, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.objectType = objectType;
        this.sortType = sortType;
        this.limit = limit;
        this.offset = offset;
        this.comment = backer;
    }

    /**
     * Arguments must keep the interface method's parameter order; limit and offset are both int,
     * so the compiler cannot catch a swap.
     */
    public void run() {
        this.apiManager.getApi().getComment(this.id, this.objectType, this.sortType, this.limit, this.offset, this.apiManager.getToken()).enqueue(this.comment);
    }
}
