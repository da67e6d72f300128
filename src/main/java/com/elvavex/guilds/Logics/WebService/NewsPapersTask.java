/*
 * Deferred newspaper request holding a source string and a type string from
 * ApiManager.getNewsPapers.
 */
package com.elvavex.guilds.Logics.WebService;

class NewsPapersTask implements Runnable {
    final ApiManager apiManager;
    final String newspapersource;
    final String type;
    final CallBacker newsPapers;

    NewsPapersTask(ApiManager manager, String newspaperSource, String type, CallBacker backer) {
        this.apiManager = manager;
        this.newspapersource = newspaperSource;
        this.type = type;
        this.newsPapers = backer;
    }

    /**
     * Source goes first, then type, then the token read at run time; both strings are forwarded
     * unchecked.
     */
    public void run() {
        this.apiManager.getApi().getNewsPapers(this.newspapersource, this.type, this.apiManager.getToken()).enqueue(this.newsPapers);
    }
}
