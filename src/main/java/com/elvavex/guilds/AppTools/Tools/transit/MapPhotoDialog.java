/*
 * A full-screen dialog that shows one map image in a zoomable PhotoView. onCreate sets up the
 * window, starts the spinner and fetches the url without the image cache. MapPhotoCallback then
 * fills photoView or cancels the dialog, using the two package-visible view fields.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.rey.material.widget.ProgressView;

import uk.co.senab.photoview.PhotoView;

public class MapPhotoDialog extends Dialog implements View.OnClickListener {

    private String url;
    PhotoView photoView;
    ProgressView progress;

    public MapPhotoDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialogMapCloseButton:
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_map);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.transBlack6);

        photoView = (PhotoView) findViewById(R.id.imageView);
        progress = (ProgressView) findViewById(R.id.circularProgressView);
        progress.start();

        findViewById(R.id.dialogMapCloseButton).setOnClickListener(this);
        // The load starts last so that photoView and progress are assigned before the callback can
        // use them.
        ImageLoader.create(getContext()).loadBitmapUncached(url, new MapPhotoCallback(this));
    }
}
