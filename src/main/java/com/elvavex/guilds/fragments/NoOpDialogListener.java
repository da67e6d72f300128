/*
 * A dialog button listener that ignores every click. It holds the SavePlaceCallback passed to it.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;

class NoOpDialogListener implements OnQuestionButtonListener {

    final SavePlaceCallback owner;

    NoOpDialogListener(SavePlaceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        //do nothing!
    }
}
