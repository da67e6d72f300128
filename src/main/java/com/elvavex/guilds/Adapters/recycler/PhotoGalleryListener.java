/*
 * Gallery callbacks: a tapped photo with its position and cell view, and the end of the list being
 * reached.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.view.View;

import com.elvavex.guilds.Logics.Models.PhotoModel;

public interface PhotoGalleryListener {
    void onPhotoClicked(int position, PhotoModel model, View view);
    void onEndReached();
}
