/*
 * Crop dialog for an image Uri that, unless the user cancelled, hands the cropped image Uri to the
 * fragment's startUpload; a cancel ends the add-photo flow with no upload.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;
import android.net.Uri;

import com.elvavex.guilds.UIs.dialogs.CropImageDialog;

class UriPickerDialog extends CropImageDialog {
    final ProfileImageFragment fragment;
    
    UriPickerDialog(ProfileImageFragment fragment, Context context, Uri uri) {
        super(context, uri);
        this.fragment = fragment;
    }
    
    @Override
    public void onCropResult(boolean cancelled, Uri imageUri) {
        if (cancelled) {
            return;
        }
        fragment.startUpload(imageUri);
    }
}
