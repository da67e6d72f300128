/*
 * Turns the three AlertDialog buttons into selection codes for subclasses. It loads the picture
 * from the model's largeImageUrl into a square image that forms the dialog body.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.UIs.Widgets.SquareImageView;
import com.elvavex.guilds.Utils.image.ImageLoader;

/**
 * Shows the current profile picture and offers where a new one comes from: 0 camera, 1 phone
 * gallery, 2 the user's uploaded photos.
 */
public abstract class CurrentProfileImageDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public CurrentProfileImageDialog(Context context, UserProfileModel model) {
        super(context);
        SquareImageView image = new SquareImageView(context);
        // model.mainProfilePicture must not be null, because it is read straight away.
        ImageLoader.create(context).loadCropped(model.mainProfilePicture.largeImageUrl, image);
        setView(image);
        setButton(BUTTON_POSITIVE, "از دوربین", this);
        setButton(BUTTON_NEGATIVE, "از گالری تصاویر گوشی", this);
        setButton(BUTTON_NEUTRAL, "تصاویر من", this);
    }

    public abstract void onImageSourceSelected(int selection);

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive gives 0 and negative gives 1; any other value, which here is the neutral
        // button, gives 2.
        onImageSourceSelected(which == BUTTON_POSITIVE ? 0 : which == BUTTON_NEGATIVE ? 1 : 2);
    }
}
