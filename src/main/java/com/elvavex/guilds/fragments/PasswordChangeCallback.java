/*
 * Handles the reply to a password change made from the profile fragment. On success it stores the
 * session user name together with the password given to the constructor, so the saved credentials
 * match the server, and it clears the current, new and confirm fields. Every path ends by
 * dismissing the fragment's progress dialog.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.session.SessionManager;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PasswordChangeCallback implements Callback<SimpleResponseModel> {
    final ProfileFragment fragment;
    final String password;
    
    PasswordChangeCallback(ProfileFragment fragment, String password) {
        this.fragment = fragment;
        this.password = password;
    }
    
    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        ToastHelper.showToast(fragment.getActivity(), "خطا در تغییر رمز عبور، از دوباره تلاش کنید.");
        fragment.progressDialog.dismiss();
    }
    
    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        // Success needs both HTTP 200 and meta.statusCode 200. An HTTP 200 reply with any other
        // statusCode shows the translated server message, and anything else, including missing
        // meta, goes to onFailure.
        if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null && response.body().meta.statusCode == HttpURLConnection.HTTP_OK) {
            ToastHelper.showToast(fragment.getActivity(), "رمز عبور با موفقیت تغییر کرد.");
            SessionManager.saveCredentials(SessionManager.getUserName(), password);
            fragment.currentPasswordField.setText("");
            fragment.newPasswordField.setText("");
            fragment.confirmPasswordField.setText("");
        }
        else if (response.code() == HttpURLConnection.HTTP_OK && response.body().meta != null) {
            ToastHelper.showToast(fragment.getActivity(), "خطا، " + ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
        }
        else {
            // onFailure dismisses the dialog as well, so on this path dismiss runs twice.
            onFailure(null, null);
        }
        fragment.progressDialog.dismiss();
    }
}
