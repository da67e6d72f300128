/*
 * Glide target for marker icons: a loaded bitmap goes to a new ScaleBitmapTask for resizing, while
 * a failure reaches the callback at once with no scaling.
 */
package com.elvavex.guilds.Utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

class ScaledBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final ImageLoader loader;
    final ImageCallback callback;

    ScaledBitmapTarget(ImageLoader loader, ImageCallback callback){
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap result, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> anim) {
        // The callback is called later by the task, not here.
        new ScaleBitmapTask(this, result).execute();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        callback.onLoadFailed(e);
    }
}
