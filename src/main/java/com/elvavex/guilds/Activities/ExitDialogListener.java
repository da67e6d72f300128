/*
 * Handles the answer to the exit question that MainActivity.showExitDialog builds. It holds that
 * activity and finishes it for the submit button; any other button does nothing here.
 */
package com.elvavex.guilds.Activities;

import android.view.View;

import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

/**
 * Button 2 of the exit question closes the app.
 */
class ExitDialogListener implements OnQuestionButtonListener {

    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            activity.finish();
        }
    }
}
