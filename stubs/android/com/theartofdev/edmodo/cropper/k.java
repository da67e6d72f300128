// Stand-in for an image-cropper library no registry serves: the result of a crop.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;

public class k {
    private final Bitmap bitmap;

    k(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The cropped image, a new mutable bitmap (null if no image was loaded). */
    public Bitmap a() {
        return bitmap;
    }
}
