/*
 * Handles the server reply to a profile image upload. On success the temporary upload path goes to
 * the fragment's updateProfilePicture; otherwise an error toast is shown and the progress dialog
 * is hidden.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.UploadTempMetaDataModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileImageUploadCallback implements Callback<UploadTempMetaDataModel>
{
    final ProfileImageFragment owner;

    ProfileImageUploadCallback(ProfileImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<UploadTempMetaDataModel> call, Throwable t)
    {
        ToastHelper.showToast(owner.getActivity(), "خطا در ارسال فایل، از دوباره تلاش کنید");
        owner.progressDialog.hide();
    }

    @Override
    public void onResponse(Call<UploadTempMetaDataModel> call, Response<UploadTempMetaDataModel> response)
    {
        // Success requires HTTP 200, a meta block and a meta status of 200. Any other reply reuses
        // onFailure, which ignores its arguments.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200)
        {
            owner.updateProfilePicture(response.body().data.tempUploadPath);
        } else
        {
            onFailure(null, null);
        }
    }
}
