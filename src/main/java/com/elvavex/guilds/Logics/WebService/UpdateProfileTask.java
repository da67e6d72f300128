/*
 * Deferred profile update built by ApiManager.updateProfile, which keeps the UserProfileModel as
 * given.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.UserProfileModel;

class UpdateProfileTask implements Runnable {
    final ApiManager apiManager;
    final UserProfileModel model;
    final CallBacker profile;

    UpdateProfileTask(ApiManager manager, UserProfileModel model, CallBacker backer) {
        this.apiManager = manager;
        this.model = model;
        this.profile = backer;
    }

    /**
     * The token is read at run time, and the CallBacker receives the reply.
     */
    public void run() {
        this.apiManager.getApi().updateProfile(this.model, this.apiManager.getToken()).enqueue(this.profile);
    }
}
