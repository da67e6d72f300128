/*
 * Handles the reply to a city-information request for WikiCityCache. A successful reply becomes
 * the owner's cached city and is written to preferences together with the time it was stored.
 * Anything else counts as a failure, which calls the owner's fetchIfStale again while the network
 * is up and retries remain.
 */
package com.elvavex.guilds.data;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.WikiCity.WikiCityModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WikiCityResponseHandler implements Callback<OauthResponse<WikiCityModel>> {
    final WikiCityCache owner;

    WikiCityResponseHandler(WikiCityCache owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<OauthResponse<WikiCityModel>> call, Throwable t) {
        if (NetworkUtils.isNetworkConnected()) {
            try {
                // Each retry uses one unit of retryLimit, so a limit of 2 allows at most two more
                // fetchIfStale calls; failures while offline use none.
                if (owner.retryLimit > 0) {
                    owner.retryLimit--;
                    //Retry Task
                    owner.fetchIfStale();
                }


            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onResponse(Call<OauthResponse<WikiCityModel>> call, Response<OauthResponse<WikiCityModel>> response) {
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            try {
                owner.cachedCity = response.body().data;
                String json = new Gson().toJson(owner.cachedCity);
                PrefsHelper.putString(owner.cityKey, json);
                // The time is stored as a decimal string of epoch milliseconds.
                PrefsHelper.putString(owner.cityKeyTime, String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {

            }
        } else {
            onFailure(null,null);
        }
    }
}
