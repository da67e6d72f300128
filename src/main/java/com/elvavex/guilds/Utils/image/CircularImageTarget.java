/*
 * Receives a bitmap from a Glide request, wraps it in a circular RoundedBitmapDrawable built with
 * the loader's context resources, and puts it into the view held by the BitmapImageViewTarget
 * base. After the view is updated, success and failure are both passed to the callback when there
 * is one.
 */
package com.elvavex.guilds.Utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

/**
 * Shows the loaded bitmap as a circular drawable inside the target view and reports the result to the callback, if any.
 */
class CircularImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final ImageLoader loader;
    final ImageCallback callback;
    CircularImageTarget(ImageLoader loader, ImageView view, ImageCallback callback) {
        super(view);
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Reads loader.context when the bitmap arrives, so the loader must still hold a context at
        // that point.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(loader.context.getResources(),resource);
        drawable.setCircular(true);
        view.setImageDrawable(drawable);
        if(callback!=null)
            callback.onBitmapLoaded(resource);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        if(callback!=null)
            callback.onLoadFailed(e);
    }
}
