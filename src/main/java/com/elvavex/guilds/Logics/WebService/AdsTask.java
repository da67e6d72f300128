/*
 * Deferred ads request built by ApiManager.getAds; it holds no arguments of its own.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.features.AdConfigHolder;

class AdsTask implements Runnable {
    final ApiManager apiManager;
    final CallBacker advertisement;

    AdsTask(ApiManager manager, CallBacker backer) {
        this.apiManager = manager;
        this.advertisement = backer;
    }

    /**
     * The display level is read from AdConfigHolder when this runs, not when the task was built,
     * and 100 is passed as a fixed second argument.
     */
    public void run() {
        this.apiManager.getApi().getAds(AdConfigHolder.adDisplayLevel, 100, this.apiManager.getToken()).enqueue(this.advertisement);
    }
}
