/*
 * Runnable that makes a LoginRegisterView's profile, password and email holders visible when run;
 * unlike LoginRegisterShowRunnable, it shows the email holder rather than forgotText.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

class LoginRegisterShowLaterRunnable implements Runnable {

    final LoginRegisterView loginRegisterView;

    LoginRegisterShowLaterRunnable(LoginRegisterView loginRegisterView) {
        this.loginRegisterView = loginRegisterView;
    }

    @Override
    public void run() {
        loginRegisterView.profileHolder.setVisibility(View.VISIBLE);
        loginRegisterView.passwordHolder.setVisibility(View.VISIBLE);
        loginRegisterView.emailHolder.setVisibility(View.VISIBLE);
    }
}
