/*
 * Receives the image load for a MapPhotoDialog. On success it stops the spinner and shows the
 * bitmap. On failure it stops the spinner, closes the dialog and shows a toast whose message
 * depends on connectivity.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import android.graphics.Bitmap;

import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.image.ImageCallback;

class MapPhotoCallback extends ImageCallback {

    final MapPhotoDialog dialog;

    MapPhotoCallback(MapPhotoDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);
        dialog.progress.stop();

        // Any exception from setting the bitmap is ignored, which leaves the dialog open with the
        // spinner stopped.
        try {
            dialog.photoView.setImageBitmap(bitmap);
        } catch (Exception e){}
    }

    @Override
    public void onLoadFailed(Exception e) {
        super.onLoadFailed(e);

        try {
            dialog.progress.stop();
            dialog.cancel();

            if (NetworkUtils.isNetworkConnected())
                ToastHelper.showToast(dialog.getContext(), "خطا در دریافت اطلاعات، از دوباره تلاش کنید");
            else
                ToastHelper.showToast(dialog.getContext(), "دسترسی به اینترنت مورد نیاز است!");
        } catch (Exception ex){}
    }
}
