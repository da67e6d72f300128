package com.elvavex.guilds.Utils;

import android.net.Uri;

/**
 * Gets the picked image, or cancelled = true when the user backed out.
 */
public interface ImagePickerCallback {
    /**
     * cancelled is true for any result but RESULT_OK. uri may be null, for example when the
     * gallery returns no data.
     */
    void onImagePicked(boolean cancelled, Uri uri);
}
