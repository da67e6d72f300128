/*
 * Handles the reply to an abuse report sent by ReportDialog. A 200 code with meta.statusCode 200
 * shows a success toast and hides both the progress dialog and the report dialog. Other replies
 * hide only the progress dialog and show either the translated server message or a generic error
 * toast, so the report dialog stays open for another choice. The progress dialog is the one that
 * submitReport stored on the dialog.
 */
package com.elvavex.guilds.UIs.dialogs;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportCallback implements Callback<SimpleResponseModel> {
    final ReportDialog dialog;

    ReportCallback(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {

        ToastHelper.showToast(this.dialog.getContext(), "خطا در ارسال گزارش، دوباره تلاش کنید");
        this.dialog.progressDialog.hide();

    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {

        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            // show toast message submitted
            ToastHelper.showToast(this.dialog.getContext(), "گزارش با موفقیت ثبت شد");
            this.dialog.progressDialog.hide();
            // hide() keeps the dialog object and its built rows; onCreate does not run again if
            // the same dialog is shown later.
            this.dialog.hide();
        } else {
            this.dialog.progressDialog.hide();
                // With a body and meta present, the server message is shown; otherwise the generic
                // failure path runs, which hides progressDialog a second time.
                if (response.body() != null && response.body().meta != null)
                ToastHelper.showToast(this.dialog.getContext(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
            else
                onFailure(null, null);
        }
    }
}
