package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvavex.country.GreeceGardi.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Shows the picked image in a cropper. Confirming saves the crop to a cache file and reports its
 * Uri; cancelling reports a cancelled result.
 */
public abstract class CropImageDialog extends Dialog implements View.OnClickListener {

    private Uri uri;
    private CropImageView cropImageView;

    public CropImageDialog(Context context, Uri uri) {
        super(context);
        this.uri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_crop_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.setOnCropImageCompleteListener(new CropResultListener(this));
        // The image is decoded asynchronously; the cropper shows it once loading finishes.
        cropImageView.setImageUriAsync(uri);

        findViewById(R.id.cropDialogCancel).setOnClickListener(this);
        findViewById(R.id.cropDialogConfirm).setOnClickListener(this);
    }

    /**
     * imageUri is the saved crop, or null when cancelled or when saving failed.
     */
    public abstract void onCropResult(boolean cancelled, Uri imageUri);

    /**
     * Called by SaveCroppedImageTask with the saved file, or null if it could not be written.
     */
    void onCropped(Uri uri) {
        // A failed save is reported with cancelled set to true, the same as a cancel.
        onCropResult(uri == null, uri);
        dismiss();
    }

    @Override
    public void cancel() {
        // The result is reported before closing, so both a back press and the cancel button give a
        // cancelled result.
        onCropResult(true, null);
        super.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cropDialogCancel:
                cancel();
                break;
            case R.id.cropDialogConfirm:
                // This returns at once. The crop arrives through the listener set in onCreate, and
                // the dialog stays open until onCropped dismisses it.
                cropImageView.getCroppedImageAsync();
                break;
        }
    }
}
