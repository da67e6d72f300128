/*
 * Wraps Glide requests for the app's images. Each method builds one request from a URL or Uri and
 * sends it either straight into an ImageView or into one of the package's bitmap targets, which
 * report back through an ImageCallback. Every load method catches exceptions thrown while the
 * request is set up, so a failed setup leaves the view unchanged and never reaches a callback. The
 * context field is shared by every request and is also read by CircularImageTarget for resources.
 * Marker dimensions are read once from resources and kept in static fields, which ScaleBitmapTask
 * and MapManager use.
 */
package com.elvavex.guilds.Utils.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;

public class ImageLoader {
    Context context;
    public ImageLoader(Context context){
        this.context =context;
    }
    public static ImageLoader create(Context context){
        return new ImageLoader(context);
    }
    public void loadUri(Uri uri, ImageView iv){
        try {
            // Only the loads that go straight into a view test context for null before calling
            // Glide.
            if (context != null)
                Glide.with(context)
                    .load(uri)
                    .into(iv);
        }catch (Exception ignore){}
    }
    public void loadUrl(String url,ImageView iv){
        try {
            if (context != null)
                Glide.with(context)
                    .load(url)
                    .into(iv);
        }catch (Exception ignore){}

    }
    public void loadWithPlaceholder(String url,ImageView iv, int placeholder){
        try {
            if (context != null)
                Glide.with(context)
                    .load(url)
                    .placeholder(placeholder)
                    .into(iv);
        }catch (Exception ignore){}
    }
    /**
     * Decodes as a bitmap, fits it inside the view, shows the default profile image while loading,
     * and lets CircularImageTarget draw the result as a circle.
     */
    public void loadProfileWithCallback(String url, final ImageView iv, final ImageCallback callback){
        try {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .fitCenter()
                    .placeholder(R.drawable.user_default_profile_image)
                    .into(new CircularImageTarget(this, iv, callback));
        }catch (Exception ignore){}
    }
    public void loadBitmap(String url, final ImageCallback callback){
        try {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(new BitmapCallbackTarget(this, callback));
        }catch (Exception ignore){}
    }
    public void loadCropped(String url, ImageView iv){
        try {
            if (context != null)
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .into(iv);
        }catch (Exception ignore){}
    }
    /**
     * Both memory and disk caches are bypassed, so each call fetches again; UncachedBitmapTarget
     * passes the bitmap on unchanged.
     */
    public void loadBitmapUncached(String url, final ImageCallback callback){
        try {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(new UncachedBitmapTarget(this, callback));
        }catch (Exception ignore){}
    }
    public void loadFit(String url, ImageView iv) {
        try {
            if (context != null)
                Glide.with(context)
                        .load(url)
                        .fitCenter()
                        .into(iv);
        }catch (Exception ignore){}
    }
    /**
     * ScaledBitmapTarget resizes the loaded bitmap to marker size on a background task before the
     * callback sees it.
     */
    public void loadBitmapWithCallback(String url,final ImageCallback callback){
        try {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(new ScaledBitmapTarget(this, callback));
        }catch (Exception ignore){}
    }

    /**
     * Zero means not yet read; each getter fills its field on first use from marker_size, so width
     * and height always come out equal.
     */
    private static int markerHeightPx = 0;
    private static int markerWidthPx = 0;
    public static int getMarkerWidth(){
        if(markerWidthPx == 0){
            markerWidthPx = GuildsApp.getInstance().getResources().getDimensionPixelSize(R.dimen.marker_size);
        }
        return markerWidthPx;
    }
    public static int getMarkerHeight(){
        if(markerHeightPx == 0){
            markerHeightPx = GuildsApp.getInstance().getResources().getDimensionPixelSize(R.dimen.marker_size);
        }
        return markerHeightPx;
    }
    public void loadDefault(String url,ImageView iv){
        try {
            // CircularImageTarget accepts a null callback, so this shows the circular profile
            // image without notifying anyone.
            loadProfileWithCallback(url, iv,null);
        }catch (Exception ignore){}
    }
    /**
     * The gif check uses the original case, so ".GIF" goes down the plain path. A null url
     * throws before any try block.
     */
    public void loadAutoDetect(String url, ImageView iv){
        // A url ending in lower-case .gif is requested as a gif with dontAnimate; any other url
        // goes through loadUrl and its null-context check.
        if(url.endsWith(".gif"))
            try {
                Glide.with(context)
                        .load(url)
                        .asGif()
                        .dontAnimate()
                        .into(iv);
            }catch (Exception ignore){}
        else
            loadUrl(url, iv);
    }
    public void loadScaled(String url, ImageView target){
        try {
            Glide.with(context)
                    .load(url)
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new b.a.a.a.a_2(context)})
                    .into(target);
        }catch (Exception ignore){}

    }

}
