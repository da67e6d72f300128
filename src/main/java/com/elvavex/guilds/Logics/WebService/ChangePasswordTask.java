/*
 * Deferred password-change request built by ApiManager.changePassword, which keeps the model
 * untouched until run().
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.ChangePasswordModel;

class ChangePasswordTask implements Runnable {
    final ApiManager apiManager;
    final ChangePasswordModel model;
    final CallBacker changePassword;

    ChangePasswordTask(ApiManager manager, ChangePasswordModel model, CallBacker backer) {
        this.apiManager = manager;
        this.model = model;
        this.changePassword = backer;
    }

    /**
     * Sends the model as given, with the token current at run time; the reply goes to the
     * CallBacker.
     */
    public void run() {
        this.apiManager.getApi().changePassword(this.model, this.apiManager.getToken()).enqueue(this.changePassword);
    }
}
