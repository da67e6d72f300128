/*
 * Keeps one city model, stored as JSON in preferences under cityKey with its save time under
 * cityKeyTime, and held in memory after the first read. getCity returns the in-memory copy or
 * loads it from preferences, and returns null when nothing is stored. fetchIfStale asks ApiManager
 * for the default city only when the stored time is missing, empty or older than seven days. The
 * reply goes to WikiCityResponseHandler.
 */
package com.elvavex.guilds.data;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.WikiCity.WikiCityModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Utils.storage.PrefsHelper;
import com.elvavex.guilds.features.ConfigData;

public class WikiCityCache {
    private static WikiCityCache instance;
    String cityKey;
    String cityKeyTime;
    WikiCityModel cachedCity;
    int retryLimit;

    public static WikiCityCache getInstance() {
        if (instance == null) {
            instance = new WikiCityCache();
        }
        return instance;
    }

    public WikiCityCache() {
        this.cityKey = "WIKI_CITY_KEY";
        this.cityKeyTime = "WIKI_CITY_KEY_CREATE_TIME";
        this.retryLimit = 5;
    }

    // the cached city is kept for seven days
    private boolean isCacheFresh() {
        boolean fresh = false;
        String time = PrefsHelper.getString(this.cityKeyTime);
        if (time != null && !time.contentEquals("")) {
            // 604800000 ms is 7 × 24 × 60 × 60 × 1000, so a time saved at t stays fresh while now
            // ≤ t + 604800000.
            long expiry = Long.parseLong(time) + 604800000L;
            if (System.currentTimeMillis() <= expiry) {
                fresh = true;
            }
        }
        return fresh;
    }

    public boolean loadFromPrefs() {
        boolean loaded = false;
        String json = PrefsHelper.getString(this.cityKey);
        if (json != null && !json.contentEquals("")) {
            // Replaces any in-memory copy, and a malformed JSON string makes Gson throw rather
            // than return false.
            cachedCity = new Gson().fromJson(json, WikiCityModel.class);
            loaded = true;
        }
        return loaded;
    }

    public WikiCityModel getCity() {
        WikiCityModel model = null;
        if (cachedCity == null) {
            if (loadFromPrefs()) {
                model = cachedCity;
            }
        } else {
            model = cachedCity;
        }
        return model;
    }

    public void fetchIfStale() {
        if (!isCacheFresh()) {
            ApiManager.getInstance().getWikiCity(ConfigData.defaultCityId, new WikiCityResponseHandler(this));
        }
    }
}
