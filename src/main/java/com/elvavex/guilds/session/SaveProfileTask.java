/*
 * Writes a user profile to preferences on a background thread, as JSON under the saved profile
 * key. A null profile is stored as an empty string, the same as SessionManager.saveProfile does
 * synchronously.
 */
package com.elvavex.guilds.session;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

final class SaveProfileTask extends AsyncTask<Void, Void, Void> {

    final UserProfileModel profile;

    SaveProfileTask(UserProfileModel profile) {
        this.profile = profile;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String json = "";
        if (profile != null)
            json = new Gson().toJson(profile);
        PrefsHelper.putString(SessionManager.savedProfileKey, json);
        return null;
    }
}
