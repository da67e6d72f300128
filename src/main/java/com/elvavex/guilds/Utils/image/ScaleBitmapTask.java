/*
 * Runs the scaling off the main thread and delivers the result on it: doInBackground calls
 * scaleBitmap, and onPostExecute hands the result to deliverResult, which passes it to the
 * callback of the target that started the task.
 */
package com.elvavex.guilds.Utils.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Scales the bitmap to the marker size in the background and then hands it to the target's callback.
 */
class ScaleBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final ScaledBitmapTarget target;
    final Bitmap bitmap;

    ScaleBitmapTask(ScaledBitmapTarget target, Bitmap bitmap){
        this.target = target;
        this.bitmap = bitmap;
    }

    protected Bitmap scaleBitmap(Void... voids) {
        // Filtering is on, and the aspect ratio is not kept, because width and height both come
        // from marker_size.
        return Bitmap.createScaledBitmap(this.bitmap, ImageLoader.getMarkerWidth(), ImageLoader.getMarkerHeight(), true);
    }

    protected void deliverResult(Bitmap result) {
        super.onPostExecute(result);
        target.callback.onBitmapLoaded(result);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return scaleBitmap(voids);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        deliverResult(result);
    }
}
