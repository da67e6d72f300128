/*
 * No-op base callback; subclasses override only the events they need.
 */
package com.elvavex.guilds.Utils.image;

import android.graphics.Bitmap;

public class ImageCallback {
    public void onBitmapLoaded(Bitmap bitmap) {}
    public void onLoadFailed(Exception e) {}
}
