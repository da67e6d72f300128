// Stand-in for an image-cropper library no registry serves: the listener that receives a crop.
package com.theartofdev.edmodo.cropper;

public interface n {
    void a(CropImageView view, k result);
}
