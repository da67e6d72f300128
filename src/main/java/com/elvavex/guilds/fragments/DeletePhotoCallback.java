/*
 * Handles the server's reply to deleting a profile gallery photo, reaching the fragment and the
 * photo through the DeletePhotoListener that started the request. A reply counts as success only
 * when both the HTTP code and meta.statusCode are 200, and then the photo is removed from the
 * gallery adapter.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.UIs.ToastHelper;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeletePhotoCallback implements Callback<OauthResponse<String>> {
    final DeletePhotoListener parent;
    
    DeletePhotoCallback(DeletePhotoListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onFailure(Call<OauthResponse<String>> call, Throwable t) {
        ToastHelper.showToast(parent.fragment.getActivity(), "خطا در حذف تصویر پروفایل، از دوباره تلاش کنید.");
        parent.fragment.progressDialog.cancel();
    }
    
    @Override
    public void onResponse(Call<OauthResponse<String>> call, Response<OauthResponse<String>> response) {
        if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null && response.body().meta.statusCode == HttpURLConnection.HTTP_OK) {
            parent.fragment.galleryAdapter.removePhoto(parent.photo);
            ToastHelper.showToast(parent.fragment.getActivity(), "تصویر با موفقیت از گالری حذف شد.");
        }
        else if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null) {
            ToastHelper.showToast(parent.fragment.getActivity(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
        }
        else {
            // Non-200 replies and replies without meta fall back to the generic error toast.
            // onFailure also cancels the dialog, so cancel runs again below.
            onFailure(null, null);
        }
        parent.fragment.progressDialog.cancel();
    }
}
