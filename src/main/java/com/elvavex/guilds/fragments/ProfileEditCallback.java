/*
 * Handles the reply to a profile edit sent from the profile fragment. On success the edited
 * profile replaces the fragment's userProfile and is saved in the session, and if the fragment was
 * opened from registration the user is sent to the home screen. Errors show either the server's
 * translated message behind a fixed prefix or a generic toast, and each path dismisses the
 * progress dialog.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.session.SessionManager;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileEditCallback implements Callback<SimpleResponseModel> {
    final ProfileFragment fragment;
    final UserProfileModel profile;
    
    ProfileEditCallback(ProfileFragment fragment, UserProfileModel profile) {
        this.fragment = fragment;
        this.profile = profile;
    }
    
    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        ToastHelper.showToast(fragment.getActivity(), "خطا در ویرایش پروفایل، از دوباره تلاش کنید.");
        fragment.progressDialog.dismiss();
    }
    
    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        // Both codes must be 200 for success. An HTTP 200 reply whose meta.statusCode is, for
        // example, 500 takes the translated-message branch instead.
        if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null && response.body().meta.statusCode == HttpURLConnection.HTTP_OK) {
            ToastHelper.showToast(fragment.getActivity(), "پروفایل با موفقیت ویرایش شد.");
            // The fragment and the session keep the old profile until the server confirms, so a
            // failed edit leaves both unchanged.
            fragment.userProfile = profile;
            SessionManager.saveProfile(profile);
            if (fragment.fromRegister) {
                FragmentNavigator.showHome(fragment.getActivity());
            }
            fragment.progressDialog.dismiss();
        }
        else {
            if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null) {
                ToastHelper.showToast(fragment.getActivity(), "خطا" + ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
            }
            else {
                // Non-200 replies and replies without meta reuse the generic failure toast; the
                // dialog is dismissed again on the next line.
                onFailure(null, null);
            }
            fragment.progressDialog.dismiss();
        }
    }
}
