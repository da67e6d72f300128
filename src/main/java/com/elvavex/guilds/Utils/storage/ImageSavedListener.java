/*
 * Gets SaveImageTask's result as a Uri, parsed from an empty string when saving failed.
 */
package com.elvavex.guilds.Utils.storage;

import android.net.Uri;

public interface ImageSavedListener {
    void onImageSaved(Uri uri);
}
