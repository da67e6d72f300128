/*
 * Handles the answer to the logout question dialog built by ProfileFragment. Only the submit
 * button acts: it blanks the stored credentials, re-enables the intro, drops the cached profile,
 * opens GuildsIntroActivity and finishes the current activity.
 */
package com.elvavex.guilds.fragments;

import android.content.Intent;
import android.view.View;

import com.elvavex.guilds.Activities.GuildsIntroActivity;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.session.SessionManager;

class LogoutConfirmListener implements OnQuestionButtonListener {

    final ProfileFragment fragment;

    LogoutConfirmListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            // The session is cleared before the new activity starts, so the intro screen never
            // sees the old login. Any other button does nothing, and the dialog is left to close
            // itself.
            SessionManager.saveCredentials("", "");
            SessionManager.setShowIntro(true);
            SessionManager.saveProfile((UserProfileModel) null);
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), GuildsIntroActivity.class));
            fragment.getActivity().finish();

        }
    }
}
