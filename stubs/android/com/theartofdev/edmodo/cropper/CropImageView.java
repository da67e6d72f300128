// Stand-in for an image-cropper library no registry serves: shows an image and hands the part inside
// the crop rectangle (the whole image unless setCropRect chose one) to the listener as a new bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;
    private Rect cropRect;
    private n listener;

    public CropImageView(Context context) {
        this(context, null);
    }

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

    /** Shows the image and resets the crop rectangle to the whole image. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        cropRect = null;
        imageView.setImageBitmap(bitmap);
    }

    /** The rectangle to crop, in pixels of the image; it is clipped to the image. */
    public void setCropRect(Rect rect) {
        cropRect = new Rect(rect);
    }

    public void setOnCropImageCompleteListener(n listener) {
        this.listener = listener;
    }

    /** Crops off the main thread and hands the result to the listener on the main thread. */
    public void getCroppedImageAsync() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                if (bitmap == null)
                    return null;
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (cropRect != null && !rect.intersect(cropRect))
                    return null;
                Bitmap cropped = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                new Canvas(cropped).drawBitmap(bitmap, rect, new Rect(0, 0, rect.width(), rect.height()), null);
                return cropped;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                if (listener != null)
                    listener.a(CropImageView.this, new k(result));
            }
        }.execute();
    }
}
