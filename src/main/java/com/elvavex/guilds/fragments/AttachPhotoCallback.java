/*
 * Handles the server's reply to attaching an uploaded picture to the gallery's object, the final
 * step of an upload started from GalleryFragment.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AttachPhotoCallback implements Callback<SimpleResponseModel> {
    final GalleryFragment fragment;

    AttachPhotoCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        ToastHelper.showToast(fragment.getActivity(),
                "خطا در ارسال نظر، از دوباره تلاش کنید");
    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        // Success needs both an HTTP 200 and a 200 status in the body's meta. Any other reply
        // shows the same error toast as a network failure.
        if (response.code() == 200 && response.body().meta != null
                && response.body().meta.statusCode == 200) {
            ToastHelper.showToast(fragment.getActivity(),
                    "تصویر با موفقیت اضافه شد و بعد از تایید قابل " +
                            "مشاهده خواهد بود");
            // uploadDialog was created in uploadPicture, so it exists by the time this reply
            // arrives.
            fragment.uploadDialog.hide();
        } else this.onFailure(null, null);
    }
}
