/*
 * Background step for a picked comment image. doInBackground compresses the dialog's pictureUri
 * into a temporary file through TempImageWriter, and onPostExecute, on the UI thread, passes that
 * file and the model to the dialog's uploadImage.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.CommentSendModel;
import com.elvavex.guilds.Utils.storage.TempImageWriter;

import java.io.File;

class CommentUploadTask extends AsyncTask<Void, Void, File> {
    final CommentDialog dialog;
    final CommentSendModel model;

    CommentUploadTask(CommentDialog dialog, CommentSendModel model) {
        this.dialog = dialog;
        this.model = model;
    }

    protected File compressImage(Void... params) {
        // pictureUri is read when the task runs, not when it is created, so it must still be set
        // at that point.
        return TempImageWriter.compressToTempFile(this.dialog.activity, this.dialog.pictureUri);
    }

    protected void submitWithFile(File file) {
        super.onPostExecute(file);
        this.dialog.uploadImage(this.model, file);
    }

    @Override
    protected File doInBackground(Void... params) {
        return compressImage(params);
    }

    @Override
    protected void onPostExecute(File file) {
        submitWithFile(file);
    }
}
