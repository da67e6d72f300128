/*
 * Decodes an image from a content URI and writes it as a JPEG at quality 65 to a file named temp
 * in the app cache. It returns that file, or null if reading or writing throws an IOException.
 * Each call overwrites the same file.
 */
package com.elvavex.guilds.Utils.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TempImageWriter {

    public static File compressToTempFile(Context context, Uri uri) {

        File file = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            file = new File(context.getCacheDir()+ "/temp");
            FileOutputStream out = new FileOutputStream(file );
            bitmap.compress(Bitmap.CompressFormat.JPEG, 65, out);
            out.flush();
            out.close();
            // The bitmap is freed once it is written, since only the file is returned.
            bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }


        return file;
    }

}
