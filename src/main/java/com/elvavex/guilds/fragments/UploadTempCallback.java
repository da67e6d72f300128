/*
 * Handles the result of sending a gallery file to the temp area. Success needs HTTP 200, a
 * non-null meta and meta status 200, and then the returned temp path is attached through the
 * fragment. Anything else goes to onFailure with nulls, which works because onFailure ignores both
 * arguments and only toasts and hides the upload dialog.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.UploadTempMetaDataModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadTempCallback implements Callback<UploadTempMetaDataModel> {

    final GalleryFragment fragment;
    UploadTempCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<UploadTempMetaDataModel> call, Throwable t) {
        ToastHelper.showToast(fragment.getActivity(), "خطا در ارسال فایل، از دوباره تلاش کنید");
        fragment.uploadDialog.hide();
    }

    @Override
    public void onResponse(Call<UploadTempMetaDataModel> call, Response<UploadTempMetaDataModel> response) {
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            fragment.attachPhotoToServer(response.body().data.tempUploadPath);
            return;
        }
        onFailure(null, null);
    }
}
