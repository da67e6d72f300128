/*
 * A single form that switches among login (mode 0), register (mode 1) and forgot-password (mode 2)
 * by toggling field holders, tab styling and the submit label. Every button click is forwarded to
 * the SizeChangeListener as onChange(code, mode), with the mode taken after any switch, so the
 * host decides what to do with the entered text. validateInput checks only the fields the current
 * mode needs, and the getters return the raw text. For non-guest sessions, saved credentials from
 * SessionManager prefill the form.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.session.SessionManager;
import com.rey.material.widget.Button;

public class LoginRegisterView extends LinearLayout implements View.OnClickListener {

    private SizeChangeListener listener;
    private Button loginButton;
    private Button registerButton;

    private Button submitButton;
    private Button guestButton;

    TextView forgotText;

    private EditText userNameInput;
    private EditText passwordInput;
    private EditText emailInput;

    /**
     * 0 is login, 1 register, 2 forgot password; only the three show methods change it.
     */
    private int mode;

    RelativeLayout emailHolder;
    RelativeLayout profileHolder;
    RelativeLayout passwordHolder;

    public LoginRegisterView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initViews();
        }
    }

    public LoginRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initViews();
        }
    }

    public LoginRegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initViews();
        }
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_login_regiter_layout, this);

        loginButton = (Button) findViewById(R.id.loginViewLoginButton);
        registerButton = (Button) findViewById(R.id.loginViewRegisterButton);
        submitButton = (Button) findViewById(R.id.loginResigerSubmit);
        guestButton = (Button) findViewById(R.id.loginResigerGuest);
        forgotText = (TextView) findViewById(R.id.loginResigerForgot);

        userNameInput = (EditText) findViewById(R.id.loginRegisterUserName);
        passwordInput = (EditText) findViewById(R.id.loginRegisterPassword);
        emailInput = (EditText) findViewById(R.id.loginRegisterEmail);

        emailHolder = (RelativeLayout) findViewById(R.id.loginResigerEmailHolder);
        profileHolder = (RelativeLayout) findViewById(R.id.loginResigerPofileHolder);
        passwordHolder = (RelativeLayout) findViewById(R.id.loginResigerPasswordHolder);


        loginButton.setTypeface(Fonts.getIranSans());
        registerButton.setTypeface(Fonts.getIranSans());
        submitButton.setTypeface(Fonts.getIranSans());
        guestButton.setTypeface(Fonts.getIranSans());


        forgotText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        guestButton.setOnClickListener(this);

        // Guests get empty fields; other sessions see the stored user name and password.
        if (!SessionManager.isGuest()) {
            userNameInput.setText(SessionManager.getUserName());
            passwordInput.setText(SessionManager.getPassword());
        }


        // This runs from the constructor, so the field still holds its default 0 and a new view
        // always opens in login mode.
        if (mode == 0) {
            showLoginMode();
        } else
        {
            showRegisterMode();
        }


    }

    public void showLoginMode() {

        mode = 0;
        emailHolder.setVisibility(View.GONE);

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the UI thread; the runnable runs 300 ms later.
        new Handler().postDelayed(new LoginRegisterShowRunnable(this), 300);

        loginButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.GuildsDarkThemeColor));
        registerButton.setBackgroundResource(R.drawable.rect_dark_theme_border);

        submitButton.setText("ورود");

    }

    public void showRegisterMode() {
        mode = 1;
        forgotText.setVisibility(View.GONE);

        new Handler().postDelayed(new LoginRegisterShowLaterRunnable(this), 300);
        registerButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.GuildsDarkThemeColor));
        loginButton.setBackgroundResource(R.drawable.rect_dark_theme_border);

        submitButton.setText("ثبت نام");

    }

    public void showForgotMode() {
        // Unlike login and register, this switch hides the profile and password holders and shows
        // the email holder at once, without a delayed runnable.
        mode = 2;

        profileHolder.setVisibility(View.GONE);
        passwordHolder.setVisibility(View.GONE);

        emailHolder.setVisibility(View.VISIBLE);

        forgotText.setVisibility(View.GONE);

        submitButton.setText("تغییر رمز عبور");
    }


    public boolean validateInput() {

        // Old errors are cleared first, so only a field that fails this time shows one.
        userNameInput.setError(null);
        passwordInput.setError(null);
        emailInput.setError(null);

        // Forgot mode needs only the email; the user name and password are not checked.
        if (mode == 2) {
            if (!StringUtils.isValidEmail(getEmail())) {
                emailInput.setError("آدرس وارد شده معتبر نیست");
                return false;
            } else {
                return true;
            }
        }

        // Checks stop at the first failure, so at most one field gets an error. Example: in
        // register mode with a valid user name and password but a bad email, only emailInput is
        // flagged and false is returned. In login mode the email is never checked.
        if (!StringUtils.isValidUsername(getUserName())) {
            userNameInput.setError("نام کاربری نامناسب است");
        } else if (!StringUtils.isValidPassword(getPassword())) {
            passwordInput.setError("رمز عبور نامناسب است");
        } else if (mode == 1 && !StringUtils.isValidEmail(getEmail())) {
            emailInput.setError("آدرس وارد شده معتبر نیست");
        } else {
            return true;
        }

        return false;

    }

    /**
     * Once the reset mail is on its way, the form goes back to login mode.
     */
    public void onPasswordResetSent() {
        showLoginMode();
    }

    public void hideGuestButton() {
        guestButton.setVisibility(View.GONE);
    }

    public void showGuestButton() {
        guestButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returned as typed, without trimming; the same holds for the password and user name getters.
     */
    public String getEmail() {
        return emailInput.getText().toString();
    }


    public int getMode() {
        return mode;
    }

    public String getPassword() {
        return passwordInput.getText().toString();
    }

    public String getUserName() {
        return userNameInput.getText().toString();
    }

    @Override
    public void onClick(View v) {

        // Codes sent to the listener: 1 login tab, 2 register tab, 3 submit, 4 guest, 5 forgot.
        // Example: tapping register while in login mode switches to mode 1 and reports onChange(2,
        // 1).
        switch (v.getId()) {

            case R.id.loginViewLoginButton: {
                // The listener is told even when the mode is already login, so repeated taps still
                // reach it.
                if (mode != 0) {
                    showLoginMode();
                }

                if (listener != null) {
                    listener.onChange(1, mode);
                }
                break;
            }
            case R.id.loginViewRegisterButton: {
                if (mode != 1) {
                    showRegisterMode();
                }

                if (listener != null) {
                    listener.onChange(2, mode);
                }

                break;
            }
            case R.id.loginResigerSubmit: {

                // Submit neither validates nor changes mode; validation is left to the listener,
                // which can call validateInput.
                if (listener != null) {
                    listener.onChange(3, mode);
                }

                break;
            }
            case R.id.loginResigerForgot: {

                if (mode != 2) {
                    showForgotMode();
                }

                if (listener != null) {
                    listener.onChange(5, mode);
                }

                break;
            }
            case R.id.loginResigerGuest: {

                if (listener != null) {
                    listener.onChange(4, mode);
                }

                break;
            }

            default:
                break;


        }


    }


    public void setListener(SizeChangeListener listener) {
        this.listener = listener;
    }
}
