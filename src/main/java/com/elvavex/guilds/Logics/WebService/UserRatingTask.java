/*
 * Deferred user-rating lookup by string user id; run() forwards the id unchanged, with the token
 * current at that moment, and reports to the CallBacker.
 */
package com.elvavex.guilds.Logics.WebService;

class UserRatingTask implements Runnable {
    final ApiManager apiManager;
    final String userID;
    final CallBacker userRates;

    UserRatingTask(ApiManager manager, String userID, CallBacker backer) {
        this.apiManager = manager;
        this.userID = userID;
        this.userRates = backer;
    }

    public void run() {
        this.apiManager.getApi().getUserRating(this.userID, this.apiManager.getToken()).enqueue(this.userRates);
    }
}
