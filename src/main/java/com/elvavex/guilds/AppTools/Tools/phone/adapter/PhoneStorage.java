/*
 * Lazily created singleton that keeps the last phone list as a Gson JSON string in PrefsHelper
 * under one key. PhonesCallback writes it and PhoneNumbersFragment reads it on startup.
 */
package com.elvavex.guilds.AppTools.Tools.phone.adapter;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.SOSPhoneModel;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

public class PhoneStorage {
    private static PhoneStorage instance;

    public static PhoneStorage getInstance() {
        if (instance == null)
            instance = new PhoneStorage();
        return instance;
    }

    public void savePhones(SOSPhoneModel list) {
        PrefsHelper.putString("STORAGE_PHONES_KEY", new Gson().toJson(list));
    }

    public SOSPhoneModel loadPhones() {
        SOSPhoneModel model = null;
        try {
            // Parse errors are swallowed and give null, which the fragment treats as no cache.
            model = new Gson().fromJson(PrefsHelper.getString("STORAGE_PHONES_KEY"), SOSPhoneModel.class);
        } catch (Exception ignore) { }
        return model;
    }
}
