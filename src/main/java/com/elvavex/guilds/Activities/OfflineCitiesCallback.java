/*
 * Receives the reply to the ApiManager.getOfflineCities request that MainActivity.onCreate sends.
 */
package com.elvavex.guilds.Activities;

import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.data.OfflineLocationCache;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the downloaded country, province and city directory for the offline pickers.
 */
class OfflineCitiesCallback implements Callback<OauthResponse<List<OfflineCountryModel>>> {

    @Override
    public void onResponse(Call<OauthResponse<List<OfflineCountryModel>>> call, Response<OauthResponse<List<OfflineCountryModel>>> response) {
        // Only a 200 reply with a body and a data list is saved. Other codes, a missing body and
        // network failures store nothing, so MainActivity asks again at its next onCreate.
        if (response.code() == 200 && response.body() != null && response.body().data != null) {
            OfflineLocationCache.saveCountries(response.body().data, null);
        }
    }

    @Override
    public void onFailure(Call<OauthResponse<List<OfflineCountryModel>>> call, Throwable t) {
    }
}
