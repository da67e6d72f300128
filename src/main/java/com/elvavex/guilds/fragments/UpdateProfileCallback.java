/*
 * Handles the reply to saving an uploaded picture path on the profile from the profile image
 * fragment. HTTP 200 with meta.statusCode 200 shows the success dialog, and HTTP 200 with another
 * statusCode shows the translated server message. Any other reply, or one missing meta, gives the
 * generic error toast, and the fragment's progress dialog is cancelled on every path.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateProfileCallback implements Callback<SimpleResponseModel> {
    final ProfileImageFragment fragment;

    UpdateProfileCallback(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        ToastHelper.showToast(fragment.getActivity(), "خطا در اضافه کردن عکس پروفایل، از دوباره تلاش کنید.");
        fragment.progressDialog.cancel();
    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null && response.body().meta.statusCode == HttpURLConnection.HTTP_OK) {
            fragment.showSuccessDialog();
        } else if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null) {
            ToastHelper.showToast(fragment.getActivity(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
        } else {
            // onFailure already cancels the dialog, so cancel runs again below.
            onFailure(null, null);
        }
        fragment.progressDialog.cancel();
    }
}
