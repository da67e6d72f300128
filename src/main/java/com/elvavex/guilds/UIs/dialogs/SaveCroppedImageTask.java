/*
 * Background task that writes a bitmap as a full-quality JPEG to a file named temp in the app
 * cache directory. It then passes the file Uri, or null after any exception, to
 * CropImageDialog.onCropped on the main thread.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

class SaveCroppedImageTask extends AsyncTask<Void, Void, Uri> {

    final CropImageDialog host;
    private Bitmap bitmap;

    public SaveCroppedImageTask(CropImageDialog host, Bitmap bitmap) {
        super();
        this.host = host;
        this.bitmap = bitmap;
    }

    protected Uri saveBitmap(Void... params) {
        Uri pictureFileUri = null;
        try {
            // The path is the same on every run, so each save overwrites the previous one.
            File pictureFile = new File(host.getContext().getCacheDir() + "/temp");
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The bitmap is recycled after writing, so the caller must not draw it afterwards.
            bitmap.recycle();
            pictureFileUri = Uri.fromFile(pictureFile);
        } catch (Exception e) {
            return null;
        }

        return pictureFileUri;
    }

    protected void deliverResult(Uri uri) {
        super.onPostExecute(uri);
        host.onCropped(uri);
    }

    @Override
    protected Uri doInBackground(Void... params) {
        return saveBitmap(params);
    }

    @Override
    protected void onPostExecute(Uri result) {
        deliverResult(result);
    }
}
