/*
 * Sends the password-reset request for the email in loginView, with the token from ApiManager.
 * ResetPasswordCallback handles the reply using this object's fragment and dialog builder.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;

class ResetPasswordRunnable implements  Runnable{
    final LoginRegisterFragment fragment;
    final QuestionDialogBuilder dialog;

    ResetPasswordRunnable(LoginRegisterFragment fragment, QuestionDialogBuilder dialog){
        this.fragment =fragment;
        this.dialog =dialog;
    }

    @Override
    public void run() {
        fragment.createApi().resetPassword(fragment.loginView.getEmail(), ApiManager.getInstance().getToken()).enqueue(new ResetPasswordCallback(this));
    }
}
