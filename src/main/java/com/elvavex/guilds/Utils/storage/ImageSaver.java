/*
 * Writes bitmaps into a private app directory under a set file name. A bitmap is written either
 * directly with saveBitmap or in the background through SaveImageTask, which reports to the
 * listener set here. One shared instance comes from getInstance. setDirectoryName and setFileName
 * return that instance for chaining, and each save overwrites the file with the current name.
 */
package com.elvavex.guilds.Utils.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    private static ImageSaver instance;
    private Context context;
    private String directoryName = "GuildsImages";
    private String fileName = "image.png";
    ImageSavedListener listener;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static ImageSaver getInstance(Context context) {
        if (instance == null)
            instance = new ImageSaver(context);

        return instance;
    }

    private File getOutputFile() {
        // getDir creates the directory if needed, under the app's private data area.
        File dir = context.getDir(directoryName, Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        return file;
    }

    public ImageSaver setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    // type 2 writes a PNG, any other type a JPEG; returns the file URI or "" on failure
    public String saveBitmap(Bitmap bitmap, int type, int quality) {
        FileOutputStream fos = null;
        String filePath = "";
        try {
            File file = getOutputFile();
            fos = new FileOutputStream(file);

            if (type == 2) {
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);
            }
            else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            }

            // Returned as a file: URI string, which SaveImageTask later parses with Uri.parse.
            filePath = file.toURI().toString();
        } catch (Exception e) {
            e.printStackTrace();
            filePath = "";
        } finally {
            try {
                if (null != fos)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    public void saveAsync(Bitmap bitmap) {
        new SaveImageTask(this, bitmap).execute();
    }

    public void setListener(ImageSavedListener listener) {
        this.listener = listener;
    }

    public boolean saveFromUri(Uri uri) {

        try {
            // The bitmap is decoded on the calling thread, and only the write runs in the
            // background. A true result means the save was started; the outcome arrives through
            // the listener.
            saveAsync(MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    public ImageSaver setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        return this;
    }
}
