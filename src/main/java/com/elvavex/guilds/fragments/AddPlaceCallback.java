/*
 * Handles the server's reply to submitting a place. On success it records the returned id on both
 * the fragment and the place, then either starts the image upload chain or closes the loading
 * dialog and shows the result. A reply with an error message toasts the translated text. Any other
 * outcome, including a transport failure, saves the place locally through the fragment.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddPlaceCallback implements Callback<SimpleResponseModel> {

    final AddOrEditPlaceFragment fragment;
    final AddPlaceModel          place;

    AddPlaceCallback(AddOrEditPlaceFragment fragment, AddPlaceModel place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {

        // Success needs both HTTP 200 and a meta status of 200. The returned data becomes the site
        // id that the later image steps attach to.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            fragment.siteId = response.body().data;
            place.setId(fragment.siteId);

            if (fragment.uploadImages != null && fragment.uploadImages.size() > 0) {
                // totalImages is fixed once here, before uploadNextImage runs; the attach callback
                // later removes entries from uploadImages as each image succeeds.
                fragment.totalImages = fragment.uploadImages.size();

                fragment.uploadNextImage();
            } else {
                fragment.loadingDialog.cancel();
                fragment.showResultDialog();
            }
        } else if (response.code() == 200 && response.body() != null && response.body().meta != null) {
            ToastHelper.showToast(fragment.getActivity(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
            fragment.loadingDialog.cancel();
        } else {
            // A non-200 HTTP code or missing meta goes down the failure path, so the place is kept
            // locally instead of being lost.
            onFailure(null, null);
        }
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        if (fragment.callback.isEditPlace()) {

        }
        fragment.saveLocally(place);

        fragment.loadingDialog.cancel();
    }
}
