/*
 * Deferred timeline query built by ApiManager.getTimeLine, which holds the TimeLineRequest by
 * reference.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.TimeLineRequest;

class TimeLineTask implements Runnable {
    final ApiManager apiManager;
    final TimeLineRequest request;
    final CallBacker timeLine;

    TimeLineTask(ApiManager manager, TimeLineRequest request, CallBacker backer) {
        this.apiManager = manager;
        this.request = request;
        this.timeLine = backer;
    }

    /**
     * Sent with the token current at run time; the list reply is delivered to the CallBacker.
     */
    public void run() {
        this.apiManager.getApi().getTimeLine(this.request, this.apiManager.getToken()).enqueue(this.timeLine);
    }
}
