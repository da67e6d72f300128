/*
 * Handles the reply to a rating request sent from RateDialog, dismissing the progress dialog first
 * in both paths. A meta.statusCode of 200 shows success and cancels the RateDialog. An HTTP 200
 * with meta but another status shows the server message translated by ElvavexErrorDictionary and
 * leaves the dialog open for another try. Anything else shows a generic error toast.
 */
package com.elvavex.guilds.UIs.dialogs;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RateCallback implements Callback<SimpleResponseModel> {
    final RateDialog rateDialog;
    final LoadingDialog progressDialog;

    RateCallback(RateDialog rateDialog, LoadingDialog progressDialog) {
        this.rateDialog = rateDialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        this.progressDialog.dismiss();
        ToastHelper.showToast(this.rateDialog.getContext(), "خطا در ثبت امتیاز، دوباره تلاش کنید");
    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        this.progressDialog.dismiss();
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            ToastHelper.showToast(this.rateDialog.getContext(), "امتیاز شما با موفقیت ثبت شد");
            this.rateDialog.cancel();
        } else if (response.code() == 200 && response.body().meta != null) {
            ToastHelper.showToast(this.rateDialog.getContext(), "خطا، " + ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
        } else {
            ToastHelper.showToast(this.rateDialog.getContext(), "خطا در ثبت امتیاز، دوباره تلاش کنید");
        }
    }
}
