/*
 * Login and registration screen: LoginRegisterView reports button presses through onChange, which
 * validates the input and then logs in, registers, requests a password reset or logs in as a
 * guest. Each request shows a LoadingDialog held in progressDialog and goes through a fresh
 * Retrofit API from createApi, and the callbacks close that dialog and decide where to navigate.
 * The DONT_SHOW_PROFILE_AFTER_LOGIN argument marks a screen opened on top of another, which shows
 * a back button instead of the guest button and returns there after login.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.Models.UserRegisterModel;
import com.elvavex.guilds.Logics.WebService.ElvavexAPI;
import com.elvavex.guilds.UIs.Views.LoginRegisterView;
import com.elvavex.guilds.UIs.Views.SizeChangeListener;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginRegisterFragment extends Fragment implements View.OnClickListener, SizeChangeListener {
    View rootView;
    /**
     * Replaced on each request, so the callbacks always close the dialog of the latest request.
     */
    LoadingDialog progressDialog;
    boolean dontShowProfileAfterLogin = false;
    LoginRegisterView loginView;
    boolean showRegister;

    /**
     * param1 becomes dontShowProfileAfterLogin, and showRegister_ opens the view in register mode.
     */
    public static LoginRegisterFragment newInstance(boolean param1, boolean showRegister_) {
        LoginRegisterFragment fragment = new LoginRegisterFragment();
        Bundle args = new Bundle();
        args.putBoolean("DONT_SHOW_PROFILE_AFTER_LOGIN", param1);
        args.putBoolean("SHOW_REGISTER", showRegister_);
        fragment.setArguments(args);
        return fragment;
    }

    void login(String username, String password) {
        progressDialog = new LoadingDialog(getActivity(), "در حال ورود");
        progressDialog.show();
        ElvavexAPI service = createApi();
        // Uses the OAuth2 password grant, sending the username and password together with the
        // client id and secret.
        Call<Oauth2Model> call = service.authorizer("password", username, password, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        call.enqueue(new LoginCallback(this, username, password));
    }

    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Login Register Fragment");
        MainActivity.getInstance().setStatusBarColor(R.color.GuildsDarkThemeColor);
        loginView = (LoginRegisterView) rootView.findViewById(R.id.mainLoginRegisterView);
        rootView.findViewById(R.id.loginBackButton).setOnClickListener(this);
        loginView.setListener(this);
        if (dontShowProfileAfterLogin) {
            loginView.hideGuestButton();
            rootView.findViewById(R.id.loginBackButton).setVisibility(View.VISIBLE);
        } else {
            loginView.showGuestButton();
            rootView.findViewById(R.id.loginBackButton).setVisibility(View.GONE);
        }
        if (showRegister) {
            loginView.showRegisterMode();
        }
    }

    private void register() {
        // First and last names are sent empty; only the email, password and user name come from
        // the form.
        UserRegisterModel item = new UserRegisterModel();
        item.email = loginView.getEmail();
        item.password = loginView.getPassword();
        item.userName = loginView.getUserName();
        item.firstName = "";
        item.lastName = "";
        progressDialog = new LoadingDialog(getActivity(), "در حال ثبت نام");
        progressDialog.show();
        createApi().register(item).enqueue(new RegisterResponseCallback(this, item));
    }

    private void requestPasswordReset() {
        progressDialog = new LoadingDialog(getActivity(), "در حال ارسال درخواست");
        progressDialog.show();
        final QuestionDialogBuilder dialog = new QuestionDialogBuilder(getActivity());
        dialog.setMessage("بازیابی رمز عبور");
        dialog.setHideLeftButton(true);
        dialog.setRightText("تایید");
        dialog.setTitle(R.string.profileIcon);
        ResetPasswordRunnable runnable = new ResetPasswordRunnable(this, dialog);
        // Requests a token with empty credentials, as the guest login does, and hands the
        // dialog-building runnable to OauthCallback.
        createApi().authorizer("password", "", "", "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET").enqueue(new OauthCallback(this, runnable));
    }

    final ElvavexAPI createApi() {
        Retrofit.Builder builder =
                new Retrofit.Builder();
        // The base URL can be overridden with the guilds.login.base system property; each call
        // builds a new Retrofit instance with a Gson converter.
        builder.baseUrl(System.getProperty("guilds.login.base", "https://api.travelguide.example/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(ElvavexAPI.class);
    }

    public void goBack() {
        // A screen opened on top of another just pops itself off the back stack; as the root
        // screen, going back asks whether to exit the app.
        if (dontShowProfileAfterLogin) {
            MainActivity.getInstance().getSupportFragmentManager().popBackStack();
        } else {
            MainActivity.getInstance().showExitDialog();
        }
    }

    @Override
    public void onChange(int target, int code) {
        // Target 3 carries a form action in code: 0 logs in, 1 registers and 2 requests a password
        // reset, each only after validateInput passes; target 4 is the guest login with empty
        // credentials. Other values are ignored.
        switch (target) {
            case 3:
                switch (code) {
                    case 0:
                        if (loginView.validateInput()) {
                            login(loginView.getUserName(), loginView.getPassword());
                        }
                        break;
                    case 1:
                        if (loginView.validateInput()) {
                            register();
                        }
                        break;
                    case 2:
                        if (loginView.validateInput()) {
                            requestPasswordReset();
                        }
                        break;
                }
                break;
            case 4:
                login("", "");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, so returning to this fragment shows the same views
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login_register, container, false);
            if (getArguments() != null) {
                dontShowProfileAfterLogin = getArguments().getBoolean("DONT_SHOW_PROFILE_AFTER_LOGIN");
                // SHOW_REGISTER defaults to false when absent; setupViews reads both flags, so
                // they must be set first.
                showRegister = getArguments().getBoolean("SHOW_REGISTER", false);
            }
            setupViews();
        }
        return rootView;
    }
}
