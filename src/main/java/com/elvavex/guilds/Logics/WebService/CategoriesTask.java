/*
 * Deferred category-list request; run() enqueues it with the token current at that moment and the
 * CallBacker as its callback.
 */
package com.elvavex.guilds.Logics.WebService;

class CategoriesTask implements Runnable {
    final ApiManager apiManager;
    final CallBacker category;

    CategoriesTask(ApiManager manager, CallBacker backer) {
        this.apiManager = manager;
        this.category = backer;
    }

    public void run() {
        this.apiManager.getApi().getCategories(this.apiManager.getToken()).enqueue(this.category);
    }
}
