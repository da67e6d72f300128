/*
 * Reports the password-reset result through the QuestionDialogBuilder held by
 * ResetPasswordRunnable, setting its icon text and style before each build. There are three
 * outcomes. A success shows the default style and calls loginView.onPasswordResetSent. A server
 * refusal shows the translated message in red. Any other response reuses onFailure.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResetPasswordCallback implements Callback<OauthResponse<String>> {
    final ResetPasswordRunnable resetTask;

    ResetPasswordCallback(ResetPasswordRunnable rp) {
        resetTask = rp;
    }

    @Override
    public void onFailure(Call<OauthResponse<String>> call, Throwable t) {
        resetTask.dialog.setIcon("خطا در بازیابی رمز عبور، از دوباره تلاش کنید.");
        resetTask.dialog.setStyle(QuestionDialog.GuildsQuestionDialogStyleRed);
        resetTask.dialog.build().show();
        resetTask.fragment.progressDialog.cancel();
    }

    @Override
    public void onResponse(Call<OauthResponse<String>> call, Response<OauthResponse<String>> response) {
        // The progress dialog is cancelled first for every response; the onFailure path cancels it
        // once more.
        resetTask.fragment.progressDialog.cancel();
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            resetTask.dialog.setIcon("ایمیل بازیابی رمز عبور برای شما ارسال شد، برای تغییر رمز عبور خود به ایمیل خود مراجعه کنید.");
            resetTask.dialog.setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault);
            resetTask.dialog.build().show();
            resetTask.fragment.loginView.onPasswordResetSent();
        } else if (response.code() == 200 && response.body().meta != null) {
            resetTask.dialog.setIcon(ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
            resetTask.dialog.setStyle(QuestionDialog.GuildsQuestionDialogStyleRed);
            resetTask.dialog.build().show();
        } else {
            onFailure(null, null);
        }
    }
}
