/*
 * Deferred city-wiki lookup by int id from ApiManager.getWikiCity; run() enqueues it with the
 * current token and the given CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class WikiCityTask implements Runnable {
    final ApiManager apiManager;
    final int id;
    final CallBacker wikiCity;

    WikiCityTask(ApiManager manager, int id, CallBacker backer) {
        this.apiManager = manager;
        this.id = id;
        this.wikiCity = backer;
    }

    public void run() {
        this.apiManager.getApi().getWikiCity(this.id, this.apiManager.getToken()).enqueue(this.wikiCity);
    }
}
