/*
 * Handles the reply to attaching an uploaded image to the place. A success advances the upload
 * chain. Any other reply, or a transport failure, shows a fixed toast, closes the loading dialog
 * and ends the chain, leaving this image and every later one in the queue.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for attaching one uploaded image to the place; on success the local file and its
 * queue entry are removed before the next one starts.
 */
class PlaceImageAttachCallback implements Callback<SimpleResponseModel> {

    final AddOrEditPlaceFragment fragment;
    final AddPlaceImageModel     image;

    PlaceImageAttachCallback(AddOrEditPlaceFragment fragment, AddPlaceImageModel image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        // Success requires both HTTP 200 and a meta status of 200.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            image.getFile().delete();
            // The image is removed before uploadNextImage is called, so the queue no longer holds
            // it when the next step runs.
            fragment.uploadImages.remove(image);
            fragment.uploadNextImage();
        } else {
            // Taken as well for HTTP 200 with a non-200 meta status. The local file and the queue
            // entry are kept.
            onFailure(null, null);
        }
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        // Shows the same fixed message as the temporary-upload step.
        ToastHelper.showToast(fragment.getActivity(), "خطا در ارسال تصاویر، از دوباره تلاش کنید.");
        fragment.loadingDialog.cancel();
    }
}
