/*
 * Saves one bitmap off the main thread as a JPEG at quality 65 through the owning ImageSaver. It
 * then hands the resulting path to the saver's listener on the main thread.
 */
package com.elvavex.guilds.Utils.storage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

class SaveImageTask extends AsyncTask<Void, Void, String> {

    Bitmap bitmap;
    final ImageSaver owner;

    public SaveImageTask(ImageSaver owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    protected String compressImage(Void... bitmaps) {
        return owner.saveBitmap(bitmap, 1,65);
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);

        if (owner.listener != null)
            owner.listener.onImageSaved(Uri.parse(result));
    }

    @Override
    protected String doInBackground(Void... params) {
        return compressImage(params);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

}
