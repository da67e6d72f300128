/*
 * Handles the server reply to sending a comment. An HTTP 200 with meta.statusCode 200 hides the
 * CommentDialog and shows a success toast, and any other reply goes through onFailure's error
 * toast. In both paths the uploader progress dialog that CommentSendClickListener created is
 * hidden.
 */
package com.elvavex.guilds.UIs.dialogs;

import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentCallback implements Callback<SimpleResponseModel> {
    final CommentDialog dialog;

    CommentCallback(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
        ToastHelper.showToast(dialog.getContext(), "خطا در ارسال نظر، دوباره تلاش کنید");
        this.dialog.uploader.hide();

    }
    @Override
    public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            this.dialog.hide();
           ToastHelper.showToast(this.dialog.getContext(), "نظر شما با موفقیت ارسال شد و بعد از تایید قابل مشاهده میباشد.");

        } else {
            // Nulls are enough here because onFailure reads neither argument.
            onFailure(null, null);
        }
        this.dialog.uploader.hide();
    }
}
