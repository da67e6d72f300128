/*
 * Handles the reply to the temporary image upload for a comment. On a 200 code with
 * meta.statusCode 200 it goes on to sendComment with the stored body text and the returned
 * tempUploadPath, so the uploader dialog stays up until CommentCallback finishes. A reply carrying
 * a server message shows it translated and cancels the uploader; anything else shows the generic
 * image error and hides the uploader.
 */
package com.elvavex.guilds.UIs.dialogs;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.CommentSendModel;
import com.elvavex.guilds.Logics.Models.UploadTempMetaDataModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadCallback implements Callback<UploadTempMetaDataModel> {
    final CommentDialog dialog;
    final CommentSendModel model;

    UploadCallback(CommentDialog dialog, CommentSendModel model) {
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onFailure(Call<UploadTempMetaDataModel> call, Throwable t) {
        // pictureUri is left set, so pressing send again retries the image upload.
        ToastHelper.showToast(dialog.getContext(), "خطا در ارسال تصویر ، از دوباره تلاش کنید.");
        this.dialog.uploader.hide();
    }

    @Override
    public void onResponse(Call<UploadTempMetaDataModel> call, Response<UploadTempMetaDataModel> response) {
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            // Passes tempUploadPath as the uploadFileId argument of sendComment.
            dialog.sendComment(model.bodyText, response.body().data.tempUploadPath);
        } else if (response.body() != null && response.body().meta != null && response.body().meta.message != null) {
            ToastHelper.showToast(this.dialog.getContext(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
            this.dialog.uploader.cancel();
        } else
            onFailure(null, null);
    }
}
