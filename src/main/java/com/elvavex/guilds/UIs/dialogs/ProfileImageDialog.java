/*
 * Dialog that shows a profile picture from a URL. show() filters out missing or default images,
 * and onCreate loads the image while a spinner runs, which ProfileImageLoadListener stops when
 * loading ends either way.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.EventTracker;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.rey.material.widget.ProgressView;

public class ProfileImageDialog extends Dialog {

    private String imageUrl;

    public ProfileImageDialog(Context context, String url) {
        super(context);
        this.imageUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_profile_image);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView img = (ImageView) findViewById(R.id.dialogProfileImage);
        ProgressView progressView = (ProgressView) findViewById(R.id.circularProgressView);
        progressView.start();

        ImageLoader.create(getContext()).loadProfileWithCallback(
                imageUrl,
                img,
                new ProfileImageLoadListener(this, progressView)
        );
    }

    @Override
    public void show() {
        // For a null or empty URL, or the default-picture path, nothing is shown and no view event
        // is tracked.
        if(imageUrl == null || imageUrl.contentEquals("") || imageUrl.contentEquals("/Images/DefaultProfilePictures/large.jpg")) {
            return;
        }
        // The event is logged only for images that pass the filter above.
        EventTracker.userProfilePhotoView(imageUrl);
        super.show();
    }
}
