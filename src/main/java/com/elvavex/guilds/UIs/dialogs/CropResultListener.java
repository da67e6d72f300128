/*
 * Crop-completion listener for CropImageDialog that starts a SaveCroppedImageTask with the value
 * taken from the crop result, so saving runs off the main thread.
 */
package com.elvavex.guilds.UIs.dialogs;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.k;
import com.theartofdev.edmodo.cropper.n;

class CropResultListener implements n {
    final CropImageDialog host;

    CropResultListener(CropImageDialog host) {
        this.host = host;
    }

    @Override
    public void a(CropImageView cropImageView, k cropResult) {
        new SaveCroppedImageTask(host, cropResult.a()).execute();
    }
}
