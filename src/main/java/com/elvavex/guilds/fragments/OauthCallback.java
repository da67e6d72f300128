/*
 * Handles the token response for LoginRegisterFragment. A 200 response stores the body in the
 * shared ApiStatics.oauthModel before onSuccess runs, so the action sees the new model.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.WebService.ApiStatics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OauthCallback implements Callback<Oauth2Model>{
    final LoginRegisterFragment fragment;
    final Runnable onSuccess;

    OauthCallback(LoginRegisterFragment fragment, Runnable onSuccess){
        this.fragment =fragment;
        this.onSuccess = onSuccess;
    }
    @Override
    public void onFailure(Call<Oauth2Model> call, Throwable t) {
        // The toast text depends on whether a network is connected; the progress dialog is
        // cancelled in either case.
        if(com.elvavex.guilds.Utils.NetworkUtils.isNetworkConnected())
				com.elvavex.guilds.UIs.ToastHelper.showToast(fragment.getActivity(),"خطا، از دوباره تلاش کنید");
			else
				com.elvavex.guilds.UIs.ToastHelper.showToast(fragment.getActivity(), "ارتباط با اینترنت برقرار نیست.");
        fragment.progressDialog.cancel();
    }        

    @Override
    public void onResponse(Call<Oauth2Model> call, Response<Oauth2Model> response) {
        if(response.code()==200){
            ApiStatics.oauthModel = response.body();
            onSuccess.run();
        }else{
            // Any other status code takes the failure path; onFailure ignores the null arguments.
            onFailure(null,null);
        }
    }
}
