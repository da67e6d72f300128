/*
 * Dialog button listener that runs the main activity's back handling for whichever button is
 * pressed, as if the user had pressed back.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;

class DialogBackListener implements OnQuestionButtonListener {
    final AddOrEditPlaceFragment parent;
    
    DialogBackListener(AddOrEditPlaceFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onButtonClick(int button, View view, String inputText) {
        MainActivity.getInstance().onBackPressed();
    }
}
