/*
 * Handles the reply to the advertisement request started by AdvertisementCache.loadAds and puts
 * the received list into the shared cache; a failed request is ignored.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.OauthResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class AdsResponseCallback implements Callback<OauthResponse<List<AdvertisementModel>>> {
    @Override
    public void onFailure(Call<OauthResponse<List<AdvertisementModel>>> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<OauthResponse<List<AdvertisementModel>>> call, Response<OauthResponse<List<AdvertisementModel>>> response) {
        // Success needs an HTTP 200 and a body whose meta status is also 200; any other reply
        // leaves AdvertisementCache.ads unchanged.
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            AdvertisementCache.ads = response.body().data;
        }
    }
}
