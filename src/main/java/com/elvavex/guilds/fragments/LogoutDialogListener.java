/*
 * Handles the logout confirmation dialog. Only the submit button acts: it clears the stored
 * credentials and profile, sets the intro to show again, starts the intro screen and finishes the
 * current activity. Any other button does nothing.
 */
package com.elvavex.guilds.fragments;

import android.content.Intent;
import android.view.View;

import com.elvavex.guilds.Activities.GuildsIntroActivity;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.session.SessionManager;

class LogoutDialogListener implements OnQuestionButtonListener {

    final SettingFragment fragment;

    LogoutDialogListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // button 2 confirms the logout
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {

            // Session data is cleared before navigating, so it is already empty when the intro
            // activity is launched.
            SessionManager.saveCredentials("", "");
            SessionManager.setShowIntro(true);
            SessionManager.saveProfile((UserProfileModel) null);

            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), GuildsIntroActivity.class));
            // Finishing after startActivity removes the current activity, so pressing back from
            // the intro does not return to it.
            fragment.getActivity().finish();
        }
    }
}
