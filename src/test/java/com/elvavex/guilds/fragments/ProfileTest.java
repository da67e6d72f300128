/*
 * Exercises the profile screens reached from settings: editing and saving fields, recovering from
 * a failed load, changing the password, and adding, promoting and deleting gallery photos.
 * startAsNewUser registers a fresh user directly through a Retrofit client against the shared
 * ApiServer, then opens the app signed in as that user, so no test sees another test's edits. The
 * helpers drive the UI by view id: openFromSettings navigates there and waits for the user's name
 * to load, submit taps save and polls for an exact toast, and choose and tapPhoto work the list
 * dialog whose options sit at even child indexes. Tests also overwrite the static
 * ApiStatics.oauthModel to control which user the app asks for.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.Models.UserRegisterModel;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.Logics.WebService.ElvavexAPI;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ApiServer;

/** Each test changes its user's profile, so each registers a user of its own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    MainActivity main;
    /**
     * Name registered by startAsNewUser; openFromSettings and the retry test compare the loaded
     * profile name against it.
     */
    String user;

    /** Registers a new user on the server and opens the app signed in as that user. */
    void startAsNewUser() throws Exception {
        // nanoTime keeps each registered name unique on the shared server.
        user = "u" + System.nanoTime();
        UserRegisterModel m = new UserRegisterModel();
        m.userName = user;
        m.password = "secret1";
        m.email = user + "@mail.example";
        String base = ApiServer.shared().base() + "/"; // first: it sets up Retrofit's main-thread answers
        // execute blocks until the server answers, so the user exists before the app signs in; the
        // response itself is not checked.
        new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                .build().create(ElvavexAPI.class).register(m).execute();
        // Cleared so the wait below can only pass once the app's own sign-in has stored a new
        // token.
        ApiStatics.oauthModel = null;
        main = AppHost.start(user, "secret1");
        // A user id in the token marks a signed-in user; the guest test in LoginRegisterTest shows
        // that a guest token has none.
        assertTrue(AppHost.waitFor(() -> ApiStatics.oauthModel != null && ApiStatics.oauthModel.userID != null));
    }

    /** Settings (from home), then one of its rows; waits for the profile to load. */
    void openFromSettings(int row) throws Exception {
        // Skips the toolbar tap when settings is already on top, for example after backing out of
        // the profile.
        if (!(AppHost.top(main) instanceof SettingFragment)) {
            main.findViewById(R.id.toolbarSettingButton).performClick();
            AppHost.run(500);
        }
        main.findViewById(row).performClick();
        // The name view exists only once the profile fragment is shown, and it holds the user's
        // name only after the profile data has loaded.
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.profileUserName) != null
                && user.equals(((TextView) main.findViewById(R.id.profileUserName)).getText().toString())));
    }

    void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    void submit(String expectedToast) throws Exception {
        main.findViewById(R.id.profileSubmitButton).performClick();
        // Compares the whole text of the latest toast, so an older toast with different text keeps
        // the wait false until the expected one appears.
        assertTrue(AppHost.waitFor(() -> toast().equals(expectedToast)));
    }

    void select(int spinner, int position) throws Exception {
        ((Spinner) main.findViewById(spinner)).setSelection(position);
        // The settle after setSelection lets the spinner's selection listeners run before the next
        // step.
        AppHost.run(500);
    }

    /** Taps row n of the list dialog on screen. */
    static void choose(int n) throws Exception {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.reportIssueHolder)).getChildAt(2 * n).performClick();
        // The tap above uses child 2n because the holder has two children per option, the same
        // layout tapPhoto's halving relies on; the settle lets the chosen action start.
        AppHost.run(700);
    }

    @Test
    public void profileEditsAreSavedAndShownAgain() throws Exception {
        startAsNewUser();
        openFromSettings(R.id.profileButton);
        type(R.id.profileFirstName, "Eleni");
        main.findViewById(R.id.profileMrsHolder).performClick();
        // The province list is filled by a request, so its count is polled before position 1 is
        // chosen.
        assertTrue(AppHost.waitFor(() -> ((Spinner) main.findViewById(R.id.profileProvinceSpinner)).getCount() > 1));
        select(R.id.profileProvinceSpinner, 1);
        select(R.id.profileBirthDayDaySpinner, 14);
        select(R.id.profileBirthDayMonthSpinner, 3);
        // Save is tried after each partial step, each with its own exact toast: first with
        // province, day and month but no city, then with a city but no year, and finally with
        // every field set.
        submit("شهر را باید انتخاب کنید.");
        // The city list fills only after a province is chosen, so it is polled before selecting.
        assertTrue(AppHost.waitFor(() -> ((Spinner) main.findViewById(R.id.profileCitySpinner)).getCount() > 1));
        select(R.id.profileCitySpinner, 1);
        submit("تاریخ تولد را کامل وارد کنید.");
        select(R.id.profileBirthDayYearSpinner, 30);
        submit("پروفایل با موفقیت ویرایش شد.");

        // Backing out to settings shows the saved first name in the settings header.
        main.onBackPressed();
        AppHost.run(500);
        assertEquals("Eleni", ((TextView) main.findViewById(R.id.settingUserProfileNameTV)).getText().toString());
        openFromSettings(R.id.profileButton);
        assertEquals("Eleni", ((EditText) main.findViewById(R.id.profileFirstName)).getText().toString());
        // The city selection comes back only after its list reloads, so it is polled, while the
        // birthday spinners are read directly.
        assertTrue(AppHost.waitFor(() -> ((Spinner) main.findViewById(R.id.profileCitySpinner)).getSelectedItemPosition() == 1));
        assertEquals(14, ((Spinner) main.findViewById(R.id.profileBirthDayDaySpinner)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) main.findViewById(R.id.profileBirthDayMonthSpinner)).getSelectedItemPosition());
        assertEquals(30, ((Spinner) main.findViewById(R.id.profileBirthDayYearSpinner)).getSelectedItemPosition());
    }

    @Test
    public void aProfileThatFailsToLoadOffersARetry() throws Exception {
        startAsNewUser();
        // Kept so the real id can be put back before the retry.
        String me = ApiStatics.oauthModel.userID;
        ApiStatics.oauthModel.userID = "0"; // a user the server does not know
        main.findViewById(R.id.toolbarSettingButton).performClick();
        AppHost.run(500);
        main.findViewById(R.id.profileButton).performClick();
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.retryViewMessage) != null
                && "خطا در دریافت اطلاعات".equals(((TextView) main.findViewById(R.id.retryViewMessage)).getText().toString())));
        // A failed load hides the main content and shows the retry view in its place.
        assertEquals(View.GONE, main.findViewById(R.id.profileMaincontent).getVisibility());
        // With the real id restored, the retry request succeeds and the content becomes visible
        // again.
        ApiStatics.oauthModel.userID = me;
        main.findViewById(R.id.retryViewButton).performClick();
        assertTrue(AppHost.waitFor(() -> user.equals(((TextView) main.findViewById(R.id.profileUserName)).getText().toString())));
        assertEquals(View.VISIBLE, main.findViewById(R.id.profileMaincontent).getVisibility());
    }

    @Test
    public void passwordChangesOnlyWithTheCurrentPasswordAndAMatchingConfirmation() throws Exception {
        startAsNewUser();
        openFromSettings(R.id.changePasswordButton);
        // The change-password row opens the same profile fragment with the password holder shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.profileChangePasswordHolder).getVisibility());
        type(R.id.profileChangePassCurrentPass, "wrong1");
        type(R.id.profileChangePassNewPass, "newpass1");
        type(R.id.profileChangePassNewPassConfirm, "newpass1");
        // Three submits in turn: a wrong current password, then a confirmation that does not
        // match, then a matching pair, each checked by its own toast.
        submit("رمز عبور فعلی وارده شده اشتباه است.");
        type(R.id.profileChangePassCurrentPass, "secret1");
        type(R.id.profileChangePassNewPassConfirm, "newpass2");
        submit("تکرار رمز عبور اشتباه است");
        type(R.id.profileChangePassNewPassConfirm, "newpass1");
        submit("رمز عبور با موفقیت تغییر کرد.");
        assertEquals("newpass1", SessionManager.getPassword());

        // the server now takes the new password: a fresh sign-in with the saved credentials works
        ApiStatics.oauthModel = null;
        // The token was cleared just above, so the wait can only pass on the answer to this
        // sign-in.
        main.authorize();
        assertTrue(AppHost.waitFor(() -> ApiStatics.oauthModel != null && user.equals(ApiStatics.oauthModel.userName)));
    }

    /** Answers the picker the app started with a picture, confirms the crop and waits for the upload. */
    void pickCropAndUpload() throws Exception {
        // The settle lets the app start its picker before the started intent is read.
        AppHost.run(700);
        // Robolectric records activities started for a result; the next one must be a pick intent.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(main.getCacheDir(), "picked.png");
        // A small PNG is written to the cache directory so the returned Uri points at a readable
        // image.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        // Delivers RESULT_OK with the file Uri to the same pick intent, which is how the app's
        // result handler matches it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.run(500);
        // Confirming the crop starts the upload, whose success message is then polled in the
        // question dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cropDialogConfirm).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.questionDialogMessage) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.questionDialogMessage)).getText().toString().contains("با موفقیت اضافه شد")));
    }

    /** Taps photo n of the profile photo grid; returns how many options the dialog offers. */
    int tapPhoto(int n) throws Exception {
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.profileGalleryRecyclerView);
        // Without a measure and layout pass the RecyclerView has no child views to click; a 400 by
        // 400 layout gives the cells room.
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 400);
        grid.getChildAt(n).performClick();
        AppHost.run(300);
        // Half the holder's children is the number of options, matching choose's even-index rows.
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.reportIssueHolder)).getChildCount() / 2;
    }

    @Test
    public void photosFromTheGalleryAreAddedAndOneIsMadeMainOrDeleted() throws Exception {
        startAsNewUser();
        openFromSettings(R.id.profileButton);
        main.findViewById(R.id.ProfileUserImage).performClick();
        choose(1); // no picture yet: camera or phone gallery; the gallery
        pickCropAndUpload();
        // The second photo goes through the add button and the upload dialog's gallery button
        // instead of the profile picture.
        main.findViewById(R.id.profileImageAddFab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.uploadDialogGalleryButton).performClick();
        pickCropAndUpload();

        // a new visit to the profile finds the latest picture as the main one; "my photos" lists both
        main.onBackPressed();
        main.onBackPressed();
        // Backing out and opening the profile again makes it load its pictures afresh.
        AppHost.run(500);
        openFromSettings(R.id.profileButton);
        main.findViewById(R.id.ProfileUserImage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The settle after the neutral button lets the photo grid open before it is looked up.
        AppHost.run(500);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.profileGalleryRecyclerView);
        // The grid fills from a request, so the count of two is polled.
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 2));
        assertEquals(1, tapPhoto(1)); // the main picture can only be deleted
        ShadowDialog.getLatestDialog().cancel();
        // A photo that is not the main one offers two options.
        assertEquals(2, tapPhoto(0));
        choose(1); // make it the main picture
        assertTrue(AppHost.waitFor(() -> toast().equals("تصویر پروفایل با موفقیت تغییر کرد.")));
        // Once promoted, the same photo offers only the one option, as the main photo did before.
        assertEquals(1, tapPhoto(0));
        choose(0); // delete it
        // Deleting asks for confirmation in a further dialog, and rightButton confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 1));
    }
}
