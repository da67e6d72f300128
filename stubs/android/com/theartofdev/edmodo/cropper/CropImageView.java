// Stand-in for an image-cropper library no registry serves: shows an image and hands it to the
// listener as a new bitmap (the app sets no crop rectangle, so the crop is the whole image).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;
    private n listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Decodes the image off the main thread, then shows it; an unreadable Uri leaves the view empty. */
    public void setImageUriAsync(final Uri uri) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                if (result != null)
                    setImageBitmap(result);
            }
        }.execute();
    }

    private void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public void setOnCropImageCompleteListener(n listener) {
        this.listener = listener;
    }

    /** Copies the image off the main thread and hands the copy to the listener on the main thread. */
    public void getCroppedImageAsync() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                if (listener != null)
                    listener.a(CropImageView.this, new k(result));
            }
        }.execute();
    }
}
