/*
 * Deferred abuse report built by ApiManager.reportAbuse, which keeps the ReportModel as given.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.ReportModel;

class ReportAbuseTask implements Runnable {
    final ApiManager apiManager;
    final ReportModel reportModel;
    final CallBacker report;

    ReportAbuseTask(ApiManager manager, ReportModel model, CallBacker backer) {
        this.apiManager = manager;
        this.reportModel = model;
        this.report = backer;
    }

    /**
     * Sent with the token current at run time; the reply is delivered to the CallBacker.
     */
    public void run() {
        this.apiManager.getApi().reportAbuse(this.reportModel, this.apiManager.getToken()).enqueue(this.report);
    }
}
