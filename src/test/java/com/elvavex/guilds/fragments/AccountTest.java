/*
 * Drives the Settings screen under Robolectric for a signed-in seed account. Each test signs in
 * through AppHost, opens Settings from the toolbar and then uses one account row. The logout test
 * confirms the dialog and checks that the activity finishes, the intro comes next, and the stored
 * session returns to a guest who sees the intro. The rates test reads the score list filled from
 * the server.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Activities.GuildsIntroActivity;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in user's own rows of Settings: logout and my rates. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    MainActivity main;

    /**
     * The static OAuth model is cleared first, so the wait below passes only once this start has
     * stored a user id, never on one left from an earlier test.
     */
    void openSettingsAsNikos() throws Exception {
        ApiStatics.oauthModel = null;
        main = AppHost.start("nikos", "athens2017");
        assertTrue(AppHost.waitFor(() -> ApiStatics.oauthModel != null && ApiStatics.oauthModel.userID != null));
        main.findViewById(R.id.toolbarSettingButton).performClick();
        AppHost.run(500);
    }

    @Test
    public void logoutClearsTheAccountAndReturnsToTheIntro() throws Exception {
        openSettingsAsNikos();
        main.findViewById(R.id.logOutButton).performClick();
        // The logout button only asks first, so the right button of the latest dialog confirms it,
        // and the assertions below check the state after that confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(main.isFinishing());
        assertTrue(AppHost.follow(main) instanceof GuildsIntroActivity);
        assertEquals("", SessionManager.getUserName());
        assertEquals("", SessionManager.getPassword());
        assertTrue(SessionManager.isGuest());
        assertTrue(SessionManager.shouldShowIntro());
    }

    @Test
    public void myRatesShowTheOverallAndThisMonthsScores() throws Exception {
        openSettingsAsNikos();
        main.findViewById(R.id.ratesButton).performClick();
        AppHost.run(300);
        ViewGroup scores = (ViewGroup) main.findViewById(R.id.userRatingScores);
        // Eighteen rows form two groups of nine: a heading at index 0 for the overall scores and
        // one at index 9 for this month's, each followed by eight lines. Index 1 holds the overall
        // total, which must not be zero.
        assertTrue(AppHost.waitFor(() -> scores.getChildCount() == 18));
        assertEquals("امتیازات کل", ((TextView) scores.getChildAt(0)).getText().toString());
        assertEquals("امتیازات این ماه", ((TextView) scores.getChildAt(9)).getText().toString());
        // nikos has comments and photos on the server, so his overall total is not zero
        assertTrue(((TextView) scores.getChildAt(1)).getText().toString().startsWith("● مجموع: "));
        assertFalse(((TextView) scores.getChildAt(1)).getText().toString().endsWith(": ۰"));
    }
}
