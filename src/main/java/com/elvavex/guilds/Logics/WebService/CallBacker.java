/*
 * Wraps a Retrofit callback so that a request answered with HTTP 401 fetches a fresh token through
 * a password-grant request, stores it in ApiStatics.oauthModel and runs again. The request itself
 * is never held here: the caller supplies a Runnable through setRunnable, and start() or retry()
 * just run it. That Runnable must issue the request with this instance as its callback for the
 * replay to arrive here. Network failures and responses other than the first 401 go to the wrapped
 * callback, except a null response, which reruns the Runnable.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.session.SessionManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBacker<T> implements Callback<T> {
    Callback<T> originalCallback;

    public CallBacker(Callback<T> orginalCallback) {
        this.originalCallback = orginalCallback;
    }

    final void authorize() {
        ApiManager.getInstance().getApi().authorizer("password", SessionManager.getUserName(), SessionManager.getPassword(), ApiStatics.CID, ApiStatics.CSecret).enqueue(new Callback<Oauth2Model>() {
            @Override
            public void onFailure(Call<Oauth2Model> call, Throwable t) {
                // The token request's Call is not the wrapped request's Call, so the failure is
                // reported with a null Call.
                originalCallback.onFailure(null, t);
            }

            @Override
            public void onResponse(Call<Oauth2Model> call, Response<Oauth2Model> response) {
                if (response == null) {
                    authorize();
                } else if (!response.isSuccessful()) {
                    // A non-2xx token response is reported to the wrapped callback instead of
                    // replaying.
                    originalCallback.onFailure(null, new IOException("Token request failed with status " + response.code()));
                } else {
                    ApiStatics.oauthModel = response.body();
                    retry();
                }
            }
        });
    }

    final void retry() {
        runnable.run();
    }

    private Runnable runnable;

    /**
     * Only start() resets this flag, so repeated 401s after one start() trigger at most one token
     * request.
     */
    private boolean authorizeTried;

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        originalCallback.onFailure(call, t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response == null)
            retry();
        else {
            // Only the first 401 leads to authorize() and retry(); a later 401 is passed on to the
            // wrapped callback.
            if (response.code() == 401 && !authorizeTried) {
                authorizeTried = true;
                authorize();
            }
            else
                originalCallback.onResponse(call, response);
        }
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void start() {
        authorizeTried = false;
        retry();
    }
}
