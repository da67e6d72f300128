/*
 * Handles the reply to choosing a gallery photo as the main profile picture, reaching the fragment
 * through PhotoOptionsDialog and its PhotoItemListener. On success the gallery highlight moves to
 * the photo and the profile fragment is told through onPhotoChanged. Otherwise a translated server
 * message or a generic toast is shown, and every path cancels the progress dialog.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.FragmentNavigator;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SelectPhotoCallback implements Callback<OauthResponse<String>> {
    final PhotoOptionsDialog parent;

    SelectPhotoCallback(PhotoOptionsDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Call<OauthResponse<String>> call, Throwable t) {
        ToastHelper.showToast(parent.parent.fragment.getActivity(), "خطا در تغییر تصویر پروفایل، از دوباره تلاش کنید.");
        parent.parent.fragment.progressDialog.cancel();
    }

    @Override
    public void onResponse(Call<OauthResponse<String>> call, Response<OauthResponse<String>> response) {
        if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null && response.body().meta.statusCode == HttpURLConnection.HTTP_OK) {
            // The adapter marks the main picture by photo id, and notifyDataSetChanged redraws the
            // rows so the new selectedPosition takes effect.
            parent.parent.fragment.galleryAdapter.selectedPosition = parent.photo.id;
            parent.parent.fragment.galleryAdapter.notifyDataSetChanged();
            ToastHelper.showToast(parent.parent.fragment.getActivity(), "تصویر پروفایل با موفقیت تغییر کرد.");
            FragmentNavigator.getProfileFragment(parent.parent.fragment.getActivity()).onPhotoChanged(parent.photo);
        }
        else if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null) {
            ToastHelper.showToast(parent.parent.fragment.getActivity(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
        }
        else {
            // onFailure cancels the dialog too, so cancel runs twice on this path.
            onFailure(null, null);
        }
        parent.parent.fragment.progressDialog.cancel();
    }
}
