/*
 * Drives the login and register screen of MainActivity under Robolectric against the shared local
 * ApiServer, and checks where each flow lands and what it stores. Each test launches the activity
 * with open and a launch mode, fills fields by id with type, and taps the shared submit button
 * with submit. It then polls with AppHost.waitFor for the top fragment, the session values, a
 * toast or a dialog message. ApiStatics.oauthModel is static state shared across tests, so setUp
 * clears it before each one.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    MainActivity main;

    @Before
    public void setUp() {
        // oauthModel is static and outlives a single test, so clearing it stops a token left by an
        // earlier test from making this one look signed in.
        ApiStatics.oauthModel = null;
    }

    /** The screen the intro's Login (1) or Register (2) button opens. */
    void open(int mode) throws Exception {
        // Obtained before the activity is built, as ProfileTest also does, so the shared server
        // exists before the screen can send a request.
        ApiServer.shared();
        // The launch-mode extra makes the activity open straight onto the login form (1) or the
        // register form (2).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_LAUNCH_MODE, mode);
        // setup() takes the activity through create, start and resume, so its views can be found
        // by id as soon as it returns.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the app settle so the form for the chosen mode is showing before any field is typed
        // into.
        AppHost.run(500);
    }

    void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    void submit() throws Exception {
        main.findViewById(R.id.loginResigerSubmit).performClick();
        // A short settle is enough for local validation errors to show, while server answers are
        // still awaited with waitFor by the callers.
        AppHost.run(300);
    }

    static String toast() {
        // Reads Robolectric's latest toast through its TextView, or gives an empty string when
        // none was shown, so the equals checks inside waitFor stay false instead of failing.
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string unless the latest dialog has the question message view, so polling
        // works while no dialog, or a different dialog, is on screen.
        return d == null || d.findViewById(R.id.questionDialogMessage) == null ? "" : ((TextView) d.findViewById(R.id.questionDialogMessage)).getText().toString();
    }

    @Test
    public void loginWithUserNameAndPasswordGoesHome() throws Exception {
        open(1);
        type(R.id.loginRegisterUserName, "sara");
        type(R.id.loginRegisterPassword, "santorini1");
        submit();
        // The sign-in answer arrives asynchronously, so the switch to home is polled rather than
        // asserted once.
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof HomeFragment));
        assertEquals("2", ApiStatics.oauthModel.userID);
        assertEquals("sara", SessionManager.getUserName());
        assertEquals("santorini1", SessionManager.getPassword());
        assertFalse(SessionManager.isGuest());
    }

    @Test
    public void registerSignsInAndOpensTheProfileWhichGoesHomeAfterSaving() throws Exception {
        String name = "reg" + System.nanoTime();
        open(2);
        // Register mode is recognised by the e-mail holder being visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginResigerEmailHolder).getVisibility());
        type(R.id.loginRegisterUserName, name);
        type(R.id.loginRegisterPassword, "secret1");
        type(R.id.loginRegisterEmail, name + "@mail.example");
        submit();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof ProfileFragment));
        // The profile fills in its fields only after its own load, so the user name is polled
        // separately from the fragment change.
        assertTrue(AppHost.waitFor(() -> ((TextView) main.findViewById(R.id.profileUserName)).getText().toString().equals(name)));
        assertEquals(name, SessionManager.getUserName());
        // Saving the profile without editing anything is enough to move on to home.
        main.findViewById(R.id.profileSubmitButton).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof HomeFragment));
    }

    @Test
    public void guestButtonGoesHomeAsGuest() throws Exception {
        open(1);
        main.findViewById(R.id.loginResigerGuest).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof HomeFragment));
        assertTrue(SessionManager.isGuest());
        assertNotNull(ApiStatics.oauthModel.access_token);
        assertNull(ApiStatics.oauthModel.userID); // a guest's token
    }

    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        open(1);
        main.findViewById(R.id.loginResigerForgot).performClick();
        // Forgot mode hides the password holder, so only the e-mail is typed and submitted.
        assertEquals(View.GONE, main.findViewById(R.id.loginResigerPasswordHolder).getVisibility());
        type(R.id.loginRegisterEmail, "sara@mail.example");
        submit();
        // The answer to a reset request appears in a question dialog rather than a toast.
        assertTrue(AppHost.waitFor(() -> dialogMessage().contains("ایمیل بازیابی رمز عبور برای شما ارسال شد")));
        // After the dialog the screen is back in login mode, which shows the password holder
        // again.
        AppHost.run(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginResigerPasswordHolder).getVisibility());
    }

    @Test
    public void badInputWrongPasswordTakenNameAndUnknownEmailAreRefused() throws Exception {
        open(1);
        type(R.id.loginRegisterUserName, "sara");
        // A three-character password is refused locally with a field error before any request, and
        // the user name stays filled for the attempts that follow.
        type(R.id.loginRegisterPassword, "123");
        submit();
        assertNotNull(((EditText) main.findViewById(R.id.loginRegisterPassword)).getError());
        type(R.id.loginRegisterPassword, "wrong-password");
        submit();
        assertTrue(AppHost.waitFor(() -> toast().equals("نام کاربری یا کلمه عبور اشتباه است")));
        // A refused login leaves the login screen on top.
        assertTrue(AppHost.top(main) instanceof LoginRegisterFragment);

        // Switching to register keeps the name "sara" and the password already typed, so adding a
        // fresh e-mail leaves the taken name as the only reason for refusal.
        main.findViewById(R.id.loginViewRegisterButton).performClick();
        AppHost.run(500);
        type(R.id.loginRegisterEmail, "new" + System.nanoTime() + "@mail.example");
        submit();
        assertTrue(AppHost.waitFor(() -> toast().equals("این نام کاربری در سیستم موجود است، نام کاربری دیگری انتخاب کنید.")));

        // Back in login mode, forgot mode is checked with an e-mail the server has never
        // registered.
        main.findViewById(R.id.loginViewLoginButton).performClick();
        AppHost.run(500);
        main.findViewById(R.id.loginResigerForgot).performClick();
        type(R.id.loginRegisterEmail, "nobody@mail.example");
        submit();
        assertTrue(AppHost.waitFor(() -> dialogMessage().contains("ایمیل وارد شده پیدا نشد.")));
    }
}
