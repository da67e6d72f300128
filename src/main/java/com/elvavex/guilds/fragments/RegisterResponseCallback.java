/*
 * Handles the sign-up response for LoginRegisterFragment. The progress dialog is dismissed first.
 * A success logs in with the same user name and password; a refusal shows the server message
 * translated by ElvavexErrorDictionary.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.Logics.Models.UserRegisterModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegisterResponseCallback implements Callback<SimpleResponseModel>{
    final LoginRegisterFragment fragment;
    final UserRegisterModel registerModel;

    RegisterResponseCallback(LoginRegisterFragment fragment, UserRegisterModel registerModel){
        this.fragment =fragment;
        this.registerModel = registerModel;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        com.elvavex.guilds.UIs.ToastHelper.showToast(fragment.getActivity(),"خطا در ثبت نام ، از دوباره تلاش کنید");
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        fragment.progressDialog.dismiss();
        // Success needs both HTTP 200 and a meta statusCode of 200; a 200 with any other
        // statusCode falls to the else branch.
        if (response.code() == 200 && response.body().meta!=null && response.body().meta.statusCode==200) {
            // registration succeeded, log the new user in
            fragment.login(registerModel.userName,registerModel.password);
        }else{
            // Retrofit gives a null body for non-2xx codes, so a 500, for example, ends in the
            // generic failure toast.
            if(response.body()==null || response.body().meta==null)
                onFailure(null,null);
            else
            com.elvavex.guilds.UIs.ToastHelper.showToast(fragment.getActivity(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
        }
    }
}
