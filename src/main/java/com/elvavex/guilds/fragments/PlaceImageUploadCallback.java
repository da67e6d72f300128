/*
 * Handles the reply to uploading one image. A successful reply carries a temporary server path,
 * which is passed with the image to fragment.attachPhoto for the attach step. Any failure shows a
 * fixed toast and closes the loading dialog, so the remaining queued images are not sent.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Logics.Models.UploadTempMetaDataModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PlaceImageUploadCallback implements Callback<UploadTempMetaDataModel> {

    final AddOrEditPlaceFragment fragment;
    final AddPlaceImageModel     image;

    PlaceImageUploadCallback(AddOrEditPlaceFragment fragment, AddPlaceImageModel image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public void onResponse(Call<UploadTempMetaDataModel> call, Response<UploadTempMetaDataModel> response) {
        // Success requires both HTTP 200 and a meta status of 200, and data must carry the
        // temporary path.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            // The chain continues through attachPhoto, so a failure here stops every remaining
            // upload.
            fragment.attachPhoto(image, response.body().data.tempUploadPath);
        } else {
            // Taken for a non-200 HTTP code or a non-200 meta status alike. The image stays in the
            // fragment's queue.
            onFailure(null, null);
        }
    }

    @Override
    public void onFailure(Call<UploadTempMetaDataModel> call, Throwable t) {
        ToastHelper.showToast(fragment.getActivity(), "خطا در ارسال تصاویر، از دوباره تلاش کنید.");
        fragment.loadingDialog.cancel();
    }
}
