/*
 * Deferred photo-list query built by ApiManager.photo, holding a string id, a type, a limit and an
 * offset.
 */
package com.elvavex.guilds.Logics.WebService;

class PhotoTask implements Runnable {
    final ApiManager apiManager;
    final String id;
    final String type;
    final int limit;
    final int offset;
    final CallBacker photo;

    PhotoTask(ApiManager manager, String id, String type, int limit, int offset, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.type = type;
        this.limit = limit;
        this.offset = offset;
        this.photo = backer;
    }

    /**
     * The values go out in the order they are held, followed by the token read at run time.
     */
    public void run() {
        this.apiManager.getApi().getPhoto(this.id, this.type, this.limit, this.offset, this.apiManager.getToken()).enqueue(this.photo);
    }
}
