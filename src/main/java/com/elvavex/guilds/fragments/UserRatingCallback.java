/*
 * Retrofit callback that passes the rating data from a successful request to the fragment and
 * sends every other result to the fragment's retry view.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.UserRatesResponseModel;
import com.elvavex.guilds.Logics.OauthResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the scores on success and the retry view otherwise.
 */
class UserRatingCallback implements Callback<OauthResponse<UserRatesResponseModel>> {
    final UserRatingFragment fragment;

    UserRatingCallback(UserRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<OauthResponse<UserRatesResponseModel>> call, Throwable t) {
        fragment.showError();
    }

    @Override
    public void onResponse(Call<OauthResponse<UserRatesResponseModel>> call, Response<OauthResponse<UserRatesResponseModel>> response) {
        if (response.code() == 200 && response.body() != null && response.body().data != null) {
            fragment.showRates(response.body().data);
        } else {
            // onFailure reads neither argument, so passing nulls sends a non-200 code, a missing
            // body or missing data to the same error view as a network failure.
            onFailure(null, null);
        }
    }
}
