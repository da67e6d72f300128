/*
 * Handles the HTTP result of a report request. A report counts as successful only when the HTTP
 * code is 200 and the body's meta object is present with statusCode 200. Every other case goes
 * through onFailure, which shows an error toast. The loading dialog passed in by
 * CommentReportListener is cancelled on every path.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportCallback implements Callback<SimpleResponseModel> {

    /**
     * The parent is used only to reach the adapter's context for toasts.
     */
    final CommentReportListener parent;
    final LoadingDialog progressDialog;

    ReportCallback(CommentReportListener parent,LoadingDialog progressDialog){

        this.parent=parent;
        this.progressDialog=progressDialog;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {

        ToastHelper.showToast(parent.adapter.context, "خطا در ثبت گزارش، از دوباره تلاش کنید.");
        progressDialog.cancel();

    }

    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {

        if (response.code() == 200) {
            // A 200 response can still carry a failure status in meta, so the meta statusCode is
            // checked as well.
            if (response.body().meta != null && response.body().meta.statusCode == 200) {

                ToastHelper.showToast(parent.adapter.context, "گزارش با موفقیت ثبت شد.");

            }
            else {

                // Null arguments are fine here because onFailure reads neither the call nor the
                // throwable.
                onFailure(null, null);
            }
        }
        else {

            onFailure(null, null);
        }

        progressDialog.cancel();
    }
}
