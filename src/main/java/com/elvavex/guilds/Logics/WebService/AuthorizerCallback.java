package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.Oauth2Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bridges the Retrofit token response to ApiManager.ApiCallback and keeps the token for later
 * requests.
 */
class AuthorizerCallback implements Callback<Oauth2Model> {
    final ApiManager apiManager;
    final ApiManager.ApiCallback callback;

    AuthorizerCallback(ApiManager manager, ApiManager.ApiCallback callback) {
        this.apiManager = manager;
        this.callback = callback;
    }

    public void onFailure(Call<Oauth2Model> call, Throwable t) {
        // Network and parsing errors go straight to the caller, and the stored token is left
        // unchanged.
        this.callback.onFailure(t);
    }

    public void onResponse(Call<Oauth2Model> call, Response<Oauth2Model> response) {
        // The body is stored before the caller is told, so requests the caller starts in
        // onResponse already use the new token. A non-2xx reply keeps the old token and is
        // reported to the caller as a failure.
        if (!response.isSuccessful()) {
            this.callback.onFailure(new Exception("Token request failed with HTTP " + response.code()));
            return;
        }
        // A successful reply with no body stores null and passes null on.
        ApiStatics.oauthModel = response.body();
        this.callback.onResponse(response.body());
    }
}
