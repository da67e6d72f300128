package com.elvavex.guilds.Activities;

import android.view.View;

import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;

/**
 * Button 2 of the login prompt opens the login page, which returns here after login.
 */
class LoginPromptListener implements OnQuestionButtonListener {

    final MainActivity activity;

    LoginPromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // Only the submit button acts. Any other button leaves the current screen as it is.
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            FragmentNavigator.showLoginRegister(activity, true);
        }
    }
}
