/*
 * Handles the answer to an image delete question. On the submit button it deletes the image file,
 * removes the entry at the stored position from the adapter's list and notifies the adapter. Any
 * other button leaves everything unchanged.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

class ImageDeleteListener implements OnQuestionButtonListener {

    final AddPlaceImagesFragment fragment;
    final AddPlaceImageModel image;
    final int position;

    ImageDeleteListener(AddPlaceImagesFragment fragment, AddPlaceImageModel image, int position) {
        this.fragment = fragment;
        this.image = image;
        this.position = position;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {//confirm clicked
            image.getFile().delete();
            // Removing from the list before notifyItemRemoved keeps the adapter's data and the
            // RecyclerView in step.
            fragment.imagesAdapter.getImages().remove(position);
            fragment.imagesAdapter.notifyItemRemoved(position);
        }
    }
}
