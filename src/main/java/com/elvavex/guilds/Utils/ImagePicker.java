package com.elvavex.guilds.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.elvavex.guilds.Activities.MainActivity;

import java.io.File;

/**
 * Picks an image from the gallery or the camera through MainActivity, which hands every result to
 * onActivityResult. Only the latest request's callback is kept.
 */
public class ImagePicker {

    /**
     * These must differ from every other request code MainActivity uses, or those results would be
     * taken for image picks.
     */
    private static final int GALLERY_REQUEST = 7101, CAMERA_REQUEST = 7102;

    private static ImagePickerCallback callback;
    private static Uri cameraUri;

    public static void pickFromGallery(ImagePickerCallback imagePickerCallback) {
        // Replaces any earlier callback, which is then never called.
        callback = imagePickerCallback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        MainActivity.getInstance().startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * The camera writes the photo into a new file in the app's external cache folder, where the
     * camera app can write.
     */
    public static void takePhoto(ImagePickerCallback imagePickerCallback) {
        callback = imagePickerCallback;
        // The timestamp gives each photo its own file name.
        File file = new File(MainActivity.getInstance().getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // Kept here because with EXTRA_OUTPUT the result data need not carry the image URI.
        cameraUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        MainActivity.getInstance().startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Results of other requests are ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback == null || (requestCode != GALLERY_REQUEST && requestCode != CAMERA_REQUEST))
            return;
        // Cleared before the call, so a second result is ignored and a callback that starts a new
        // pick keeps its new callback.
        ImagePickerCallback pending = callback;
        callback = null;
        // A cancelled camera request still passes the file URI; only the cancelled flag marks it
        // unusable.
        Uri uri = requestCode == CAMERA_REQUEST ? cameraUri : (data != null ? data.getData() : null);
        pending.onImagePicked(resultCode != Activity.RESULT_OK, uri);
    }
}
