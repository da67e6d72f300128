/*
 * Deferred search built by ApiManager.search, which holds the SearchRequest by reference.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.search.SearchRequest;

class SearchTask implements Runnable {
    final ApiManager apiManager;
    final SearchRequest searchRequest;
    final CallBacker search;

    SearchTask(ApiManager manager, SearchRequest request, CallBacker backer) {
        this.apiManager = manager;
        this.searchRequest = request;
        this.search = backer;
    }

    /**
     * Changes made to the request object before this runs are included, since only a reference is
     * kept.
     */
    public void run() {
        this.apiManager.getApi().search(this.searchRequest, this.apiManager.getToken()).enqueue(this.search);
    }
}
