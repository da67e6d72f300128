package com.elvavex.guilds.Utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hands the loaded bitmap, or the load failure, to the callback.
 */
class BitmapCallbackTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final ImageLoader loader;
    final ImageCallback callback;

    /**
     * Initialize the target.
     * @param loader The loader that started the request.
     * @param capturedCallback The callback which is going to be called with the downloaded bitmap.
     */
    BitmapCallbackTarget(ImageLoader loader, ImageCallback capturedCallback){
        this.loader = loader;
        callback = capturedCallback;
    }

    @Override
    public void onResourceReady(Bitmap result, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> anim) {
        callback.onBitmapLoaded(result);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        callback.onLoadFailed(e);
    }
}
