/*
 * Drives the settings screen through real taps. Each test starts the main activity through AppHost
 * with a user name and password, or empty ones for a guest, then opens settings from the toolbar
 * button. It then taps rows and checks which fragment is on top, what the header and count labels
 * show, and which intents the activity started. Every tap is followed by AppHost.run(500), so the
 * screen has settled before the checks. The store singletons are cleared both before and after
 * each test, so no favourites, drafts or categories carry over.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.data.FavoritesManager;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.place.temp.TempPlaceEntry;
import com.elvavex.guilds.search.category.CategoryCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    MainActivity main;

    // the favourites, drafts and category stores are process-wide: no test's entries outlive it
    @Before
    @After
    public void freshStores() throws Exception {
        // CategoryCache exposes its instance field directly. The other two are private and are
        // cleared by reflection through AddPlaceTest.resetStatic, so no object from an earlier
        // test stays in them.
        CategoryCache.instance = null;
        AddPlaceTest.resetStatic(FavoritesManager.class, "instance");
        AddPlaceTest.resetStatic(TempPlaceDatabase.class, "instance");
    }

    @Test
    public void signedInSettingsOpenEveryScreenAndCountOnReturn() throws Exception {
        open("sara", "santorini1");
        click(R.id.toolbarSettingButton);
        // Before any favourite or draft exists, both count badges are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.settingFavoriteCount).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.settingSuggestCount).getVisibility());
        // Each row pairs a settings button with the fragment class expected on top after tapping
        // it. The change-password button is expected to open the profile screen as well.
        Object[][] rows = {{R.id.profileButton, ProfileFragment.class}, {R.id.favoritsButton, FavoriteListFragment.class},
                {R.id.suggestPlacesButton, PlaceArchiveFragment.class}, {R.id.ratesButton, UserRatingFragment.class},
                {R.id.changePasswordButton, ProfileFragment.class}, {R.id.aboutAppButton, AboutFragment.class}};
        for (Object[] row : rows) {
            click((Integer) row[0]);
            assertEquals(row[1], AppHost.top(main).getClass());
            // Going back returns to settings before the next row, so every button is tapped from
            // the settings screen, not from the screen the previous row opened.
            main.onBackPressed();
            AppHost.run(500);
        }
        // the profile screen saved the user's profile, which now heads the settings
        assertEquals("@sara", text(R.id.settingUserNameTV));

        // Adding two favourites and one draft while settings is shown is not expected to refresh
        // the badges. The counts are read only after leaving for the about screen and coming back.
        FavoritesManager.getInstance().addFavorite(1, "Site");
        FavoritesManager.getInstance().addFavorite(101, "Event");
        TempPlaceEntry draft = new TempPlaceEntry();
        draft.name = "draft";
        draft.objectJson = "{}";
        draft.picturesJson = "[]";
        TempPlaceDatabase.getInstance().insertTemp(draft);
        click(R.id.aboutAppButton);
        main.onBackPressed();
        AppHost.run(500);
        // The counts are shown in Persian digits: two favourites and one draft.
        assertEquals("۲", text(R.id.settingFavoriteCount));
        assertEquals("۱", text(R.id.settingSuggestCount));
        // A signed-in user goes straight to the add-place form, which is looked up by its fragment
        // tag.
        click(R.id.addPlaceButton);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ADD_PLACE") instanceof AddOrEditPlaceFragment);
    }

    @Test
    public void guestsSeeNoAccountRowsAndAreAskedToSignIn() throws Exception {
        // Empty credentials start the app as a guest.
        open("", "");
        click(R.id.toolbarSettingButton);
        assertEquals("@guest.user", text(R.id.settingUserNameTV));
        for (int id : new int[]{R.id.ratesButton, R.id.changePasswordButton, R.id.logOutButton, R.id.userLogoutButtonInHeader})
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        click(R.id.addPlaceButton);
        // A guest tapping add place gets a question dialog instead, and settings stays on top.
        assertEquals("حساب اپ نمونه نیاز است", text(ShadowDialog.getLatestDialog().findViewById(R.id.questionDialogTitle)));
        assertTrue(AppHost.top(main) instanceof SettingFragment);
    }

    @Test
    public void rateShareAndMoreAppsGoToTheStoreAndTheShareSheet() throws Exception {
        open("", "");
        click(R.id.toolbarSettingButton);
        // The expected store page is built from the running package name, so it matches whatever
        // application id the build uses.
        String store = "https://play.google.com/store/apps/details?id=" + GuildsApp.getInstance().getPackageName();
        click(R.id.rateToAppButton);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        click(R.id.shareAppButton);
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser intent does.
        // Its text must end with the store link.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        click(R.id.moreButton);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    void open(String user, String password) throws Exception {
        // The OAuth model is cleared first, so a login from an earlier test does not carry into
        // this start.
        ApiStatics.oauthModel = null;
        main = AppHost.start(user, password);
    }

    void click(int id) throws Exception {
        main.findViewById(id).performClick();
        AppHost.run(500);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
