/*
 * Handles the token response for both a user login and a guest login. A 200 response with a
 * non-empty access token is stored as the app-wide token, the progress dialog is closed and the
 * screen moves on. A 400 response means wrong credentials, and any other code is treated as a
 * connection failure.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<Oauth2Model> {
    final LoginRegisterFragment owner;
    /**
     * Kept from the request to tell a guest login, where both are empty, from a user login, and to
     * save the credentials afterwards.
     */
    final String email;
    final String password;

    LoginCallback(LoginRegisterFragment owner, String username, String password) {
        this.owner = owner;
        this.email = username;
        this.password = password;
    }

    @Override
    public void onFailure(Call<Oauth2Model> call, Throwable t) {
        owner.progressDialog.hide();
        ToastHelper.showToast(owner.getActivity(), "مشکل در ارتباط با سرور، لطفا دوباره تلاش کنید");
    }

    @Override
    public void onResponse(Call<Oauth2Model> call, Response<Oauth2Model> response) {
        if (response.code() == 200) {
            if (response.body() != null && response.body().access_token != null && !response.body().access_token.contentEquals("")) {
                ApiStatics.oauthModel = response.body();
                owner.progressDialog.cancel();
                owner.progressDialog.dismiss();
                // Both empty marks the guest login that onChange sends for target 4.
                if (StringUtils.isEmpty(email) && StringUtils.isEmpty(password)) {
                    SessionManager.setGuest();
                    FragmentNavigator.showHome(owner.getActivity());
                } else {
                    SessionManager.saveCredentials(email, password);
                    // When the screen was opened on top of another (dontShowProfileAfterLogin) the
                    // user goes back to it; otherwise mode 1 leads to the profile and other modes
                    // to home.
                    if (owner.loginView.getMode() == 1) {
                        if (owner.dontShowProfileAfterLogin) {
                            MainActivity.getInstance().onBackPressed();
                        } else {
                            FragmentNavigator.showProfileDefault(owner.getActivity(), true);
                        }
                    } else {
                        if (owner.dontShowProfileAfterLogin) {
                            MainActivity.getInstance().onBackPressed();
                        } else {
                            FragmentNavigator.showHome(owner.getActivity());
                        }
                    }
                }
            } else {
                ToastHelper.showToast(owner.getActivity(), "خطا در ورود کاربر، از دوباره تلاش کنید");
            }
        } else if (response.code() == 400) {
            ToastHelper.showToast(owner.getActivity(), "نام کاربری یا کلمه عبور اشتباه است");
            owner.progressDialog.hide();
        } else {
            // Passing nulls works because onFailure uses neither argument.
            onFailure(null, null);
        }
    }
}
