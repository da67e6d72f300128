/*
 * Offers camera or gallery as the picture source and passes the result to the matching pick
 * callback, which uploads the image through the owning fragment.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.UIs.dialogs.UploadInputDialog;
import com.elvavex.guilds.Utils.ImagePicker;

class PictureSourceDialog extends UploadInputDialog {
    final GalleryFragment fragment;

    PictureSourceDialog(GalleryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(int selected) {
        // Option 1 is the camera and option 2 is the gallery. Any other value does nothing.
        switch (selected) {
            case 1:
                ImagePicker.takePhoto(new CameraPickCallback(this));
                break;
            case 2:
                ImagePicker.pickFromGallery(new GalleryPickCallback(this));
                break;
        }
    }
}
