package com.elvavex.guilds.Activities;

import com.elvavex.guilds.Logics.Models.ConfigFileResponseModel;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.features.AdConfigHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Applies the remote config, then loads the ads at the display level it sets; without a config
 * the default level is used.
 */
class ConfigLoadCallback implements Callback<ConfigFileResponseModel> {

    @Override
    public void onResponse(Call<ConfigFileResponseModel> call, Response<ConfigFileResponseModel> response) {
        // A response without a body, such as an error status, leaves the current config in place.
        if (response.body() != null)
            AdConfigHolder.setConfig(response.body());
        AdvertisementCache.loadAds();
    }

    @Override
    public void onFailure(Call<ConfigFileResponseModel> call, Throwable t) {
        // Ads still load after a network failure, at whatever display level is already set.
        AdvertisementCache.loadAds();
    }
}
