/*
 * Runnable that makes a LoginRegisterView's forgotText, profile holder and password holder visible
 * when run, and leaves the email holder untouched, unlike LoginRegisterShowLaterRunnable.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

class LoginRegisterShowRunnable implements Runnable {

    final LoginRegisterView loginRegisterView;

    LoginRegisterShowRunnable(LoginRegisterView loginRegisterView) {
        this.loginRegisterView = loginRegisterView;
    }

    @Override
    public void run() {
        loginRegisterView.forgotText.setVisibility(View.VISIBLE);
        loginRegisterView.profileHolder.setVisibility(View.VISIBLE);
        loginRegisterView.passwordHolder.setVisibility(View.VISIBLE);
    }
}
