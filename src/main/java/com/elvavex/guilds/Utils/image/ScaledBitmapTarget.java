package com.elvavex.guilds.Utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Scaling happens off the main thread before delivery; failures are passed through unscaled.
 */
class ScaledBitmapTarget extends com.a.a.h.b.g<Bitmap> {
    final ImageLoader loader;
    final ImageCallback callback;

    ScaledBitmapTarget(ImageLoader loader, ImageCallback callback){
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void a(Bitmap result, com.a.a.h.a.d_2 anim) {
        new ScaleBitmapTask(this, result).execute();
    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
        super.a(e, errorDrawable);
        callback.onLoadFailed(e);
    }
}
