/*
 * Walks the add-place flow end to end against the in-process test server. openForm signs in, saves
 * a known location and waits for the category catalogue before opening the form, which first shows
 * a map position picker. fill then completes every required field, and submit waits for the result
 * dialog named by the test. Tests confirm results by reading the server's private data store
 * through reflection, by title. Static stores are reset before and after each test, and each title
 * carries System.nanoTime so tests sharing the server never match each other's places.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.UIs.Widgets.PersianCheckBox;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.data.OfflineLocationCache;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.search.category.CategoryCache;
import com.elvavex.guilds.session.SessionManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AddPlaceTest {

    /**
     * Set by openForm. Every helper looks up views through this activity, so openForm must run
     * first in each test.
     */
    MainActivity main;

    // the process-wide category and drafts stores keep no test's entries
    @After
    public void clearStores() throws Exception {
        // Nulling both singletons after each test keeps one test's catalogue and drafts out of the
        // next; openForm clears them again before its start as well.
        CategoryCache.instance = null;
        resetStatic(TempPlaceDatabase.class, "instance");
    }

    @Test
    public void newPlaceIsFoundBySearchAndEditedFromItsPage() throws Exception {
        openForm();
        // A unique title lets serverPlace and the search below find only this test's place on the
        // shared server.
        String name = "Taverna " + System.nanoTime();
        fill(name);
        submit("مکان شما ثبت شد");
        // The id is kept to prove that the edit later updates this same record instead of adding a
        // second place.
        String id = serverPlace(name).get("id").getAsString();
        back(1);

        click(R.id.toolbarSearchButton);
        ((EditText) main.findViewById(R.id.searchListInput)).setText(name);
        click(R.id.searchListSubmitButton);
        RecyclerView results = (RecyclerView) main.findViewById(R.id.searchListRecyclerView);
        // The result list shows digits in Persian form, so the nanoTime digits in the name are
        // converted before matching, and exactly one row must match.
        assertTrue(AppHost.waitFor(() -> results.getChildCount() == 1 && shows(results, StringUtils.toPersianDigits(name))));
        results.getChildAt(0).performClick();
        // A non-null geo location marks the page's full details as loaded; the edit button is used
        // only after that.
        assertTrue(AppHost.waitFor(() -> top() instanceof InnerPageFragment && ((InnerPageFragment) top()).adapter.getPlace().getGeoLocation() != null));
        top().getView().findViewById(R.id.innerPageEdit).performClick();
        AppHost.run(1000);
        EditText title = (EditText) main.findViewById(R.id.addPlaceName);
        assertEquals(name, title.getText().toString());
        // After reopening, the city spinner must still show the city that fill picked at position
        // 1.
        assertEquals("آتن", ((TextView) ((Spinner) main.findViewById(R.id.addPlaceCitySpinner)).getSelectedView()).getText().toString());
        title.setText(name + " edited");
        submit("مکان ویرایش شد");
        assertEquals(id, serverPlace(name + " edited").get("id").getAsString());
    }

    @Test
    public void theFormRefusesAPlaceWithoutNameCategoryCityOrAddress() throws Exception {
        openForm();
        String name = "Refused " + System.nanoTime();
        fill(name);
        EditText title = (EditText) main.findViewById(R.id.addPlaceName), address = (EditText) main.findViewById(R.id.addPlaceAddress);
        // Each check breaks one field, submits and restores the field, in the order name, address,
        // subcategory, city, so each toast can come only from that field.
        title.setText("");
        assertRefused("نام مکان را باید وارد کنید.");
        title.setText(name);
        address.setText("");
        assertRefused("آدرس را باید وارد کنید.");
        address.setText("Odos Adrianou");
        ((RecyclerView) main.findViewById(R.id.subCategoryRecyclerView)).getChildAt(0).performClick();
        assertRefused("دسته بندی مربوطه را باید انتخاب کنید.");
        ((RecyclerView) main.findViewById(R.id.subCategoryRecyclerView)).getChildAt(0).performClick();
        // Position 0 of the city spinner must be refused, unlike position 1 chosen by fill.
        pick(R.id.addPlaceCitySpinner, 0);
        assertRefused("کشور شهر و استان را باید انتخاب کنید.");
        // None of the refused submits may have reached the server.
        assertNull(serverPlace(name));
    }

    @Test
    public void thePositionIsTheMapCentreOnceZoomedInEnough() throws Exception {
        openForm();
        EditMapFragment map = (EditMapFragment) top();
        // it opens on the last known position
        assertEquals(37.9715, map.map.getCameraPosition().target.latitude, 1e-9);
        // The target of 37.9715 and zoom 14 come from the location openForm saved through
        // SessionManager.
        assertEquals(14, map.map.getCameraPosition().zoom, 0);
        // the user drags the map elsewhere and zooms out a step
        map.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.9681, 23.7290), 14));
        click(R.id.editMapZoomOutButton);
        click(R.id.editMapFragmentSubmitButton);
        // One step out from 14 is refused with a toast and the map stays on top. One step back in
        // is accepted, so zoom 14 is enough.
        assertEquals("بیشتر زوم کنید", toast());
        assertTrue(top() == map);
        click(R.id.editMapZoomInButton);
        click(R.id.editMapFragmentSubmitButton);
        // The accepted position is the camera target set by animateCamera, not the saved location,
        // and is read from the form's callback.
        LatLng chosen = ((AddOrEditPlaceFragment) top()).callback.getLocation();
        assertEquals(37.9681, chosen.latitude, 1e-9);
        assertEquals(23.7290, chosen.longitude, 1e-9);
    }

    @Test
    public void featuresChosenInTheirFourDialogsAreSentWithThePlace() throws Exception {
        openForm();
        String name = "Bar " + System.nanoTime();
        fill(name);
        // Rows 0, 7, 18 and 47 of the feature list are the single-choice, check-box, drop-down and
        // number-wheel features this test relies on.
        click(R.id.addPlaceFeaturesButton);
        EditFeaturesFragment screen = (EditFeaturesFragment) top();
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.featuresRecyclerView);
        List<Integer> chosen = new ArrayList<>();
        // single choice: a list of values, the second picked
        row(rows, 0).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.reportIssueHolder)).getChildAt(2).performClick();
        chosen.add(value(screen, 0, 1));
        // several choices: check boxes, the first ticked
        row(rows, 7).performClick();
        AlertDialog boxes = (AlertDialog) ShadowDialog.getLatestDialog();
        first(boxes.getWindow().getDecorView(), PersianCheckBox.class).performClick();
        // Ticking the first box selects value index 0; the positive button applies it.
        boxes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        chosen.add(value(screen, 7, 0));
        // a drop-down: the second value
        row(rows, 18).performClick();
        Dialog dropDown = ShadowDialog.getLatestDialog();
        // Spinner position 2 selects value index 1. The dialog is expected to close by itself once
        // a value is chosen, which the wait confirms.
        first(dropDown.getWindow().getDecorView(), Spinner.class).setSelection(2);
        assertTrue(AppHost.waitFor(() -> !dropDown.isShowing()));
        chosen.add(value(screen, 18, 1));
        // a percent on a number wheel: the fourth value
        row(rows, 47).performClick();
        AlertDialog wheel = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel's value 3 is the value index 3 recorded below.
        first(wheel.getWindow().getDecorView(), NumberPicker.class).setValue(3);
        wheel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        chosen.add(value(screen, 47, 3));
        Feature percent = screen.features.get(47);
        // The row must then show the feature name, a colon, a percent sign and the value's name,
        // with digits in Persian form.
        String shown = StringUtils.toPersianDigits(percent.name + ": %" + percent.featureValues.get(3).name);
        // Row 47 is looked up again because its view holder can be rebound after the dialog
        // closes.
        assertTrue(AppHost.waitFor(() -> rows.findViewHolderForAdapterPosition(47) != null && shows(rows.findViewHolderForAdapterPosition(47).itemView, shown)));

        click(R.id.featureSubmitButton);
        submit("مکان شما ثبت شد");
        // Ids are kept in the order picked. The list's toString puts a space after each comma, for
        // example [3, 9] becomes [3,9] after the replace, which matches the JSON array's text.
        assertEquals(chosen.toString().replace(" ", ""), serverPlace(name).get("featureValueIds").toString());
    }

    @Test
    public void contactDetailsAreKeptOnceThroughTheFormAndSent() throws Exception {
        openForm();
        String name = "Kiosk " + System.nanoTime();
        fill(name);
        click(R.id.addPlaceContactInfoButton);
        // The code field already holds this prefix before anything is typed.
        assertEquals("ATH-", text(main.findViewById(R.id.code)));
        ((EditText) main.findViewById(R.id.phone)).setText("2103214172");
        click(R.id.addPhoneButton);
        ((EditText) ((ViewGroup) main.findViewById(R.id.phonesHolder)).getChildAt(1).findViewById(R.id.phone)).setText("2103214173");
        ((EditText) main.findViewById(R.id.addPlaceMobilePhonNumber)).setText("6945550101");
        ((EditText) main.findViewById(R.id.addPlaceEmailAddress)).setText("kiosk@example.gr");
        click(R.id.addPlaceContactInfoSubmitButton);
        // opened again, the numbers are shown once and kept once
        click(R.id.addPlaceContactInfoButton);
        // Reopening must show the two entered numbers once each, not a copy added on every open.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.phonesHolder)).getChildCount());
        click(R.id.addPlaceContactInfoSubmitButton);
        submit("مکان شما ثبت شد");
        JsonObject contact = serverPlace(name).getAsJsonObject("contactInfo");
        // Both numbers are sent in the order entered.
        assertEquals("[\"2103214172\",\"2103214173\"]", contact.get("phoneNumbers").toString());
        assertEquals("6945550101", contact.get("cellPhoneNumber").getAsString());
        assertEquals("kiosk@example.gr", contact.get("email").getAsString());
    }

    @Test
    public void photosPickedFromTheGalleryAreUploadedWithThePlace() throws Exception {
        openForm();
        String name = "Gallery " + System.nanoTime();
        fill(name);
        click(R.id.addPlaceImagesButton);
        // Each pick uses its own content URI, so the two picks give two photos in the grid.
        pickPhoto(5);
        pickPhoto(6);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.addPlaceImageRecycler);
        assertTrue(AppHost.waitFor(() -> grid.getChildCount() == 2));
        // a tap asks before deleting
        grid.getChildAt(1).performClick();
        // Confirming the delete dialog removes the tapped second photo, so only one should be
        // uploaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(AppHost.waitFor(() -> grid.getChildCount() == 1));
        click(R.id.addPlaceImageSubmitButton);
        submit("مکان شما ثبت شد");
        String id = serverPlace(name).get("id").getAsString();
        int photos = 0;
        // Counts the server's photos whose objectId matches this place's id; the kept photo must
        // be the only one.
        for (JsonElement photo : server().getAsJsonArray("photos"))
            if (photo.getAsJsonObject().get("objectId").getAsString().equals(id)) photos++;
        assertEquals(1, photos);
    }

    @Test
    public void aPlaceSubmittedOfflineWaitsInTheDraftsList() throws Exception {
        openForm();
        String name = "Draft " + System.nanoTime();
        fill(name);
        // With no active network info the submit must end in the save-as-draft dialog and send
        // nothing to the server.
        shadowOf((ConnectivityManager) main.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit("ذخیره ثبت مکان");
        assertNull(serverPlace(name));
        back(1);
        // The Settings draft counter shows one, in Persian digits.
        assertEquals("۱", text(main.findViewById(R.id.settingSuggestCount)));
        click(R.id.suggestPlacesButton);
        RecyclerView drafts = (RecyclerView) main.findViewById(R.id.placeArchiveRecycler);
        assertTrue(AppHost.waitFor(() -> drafts.getChildCount() == 1 && shows(drafts, name)));
        // reopened in the form, to be sent later
        drafts.getChildAt(0).performClick();
        AppHost.run(1000);
        assertEquals(name, ((EditText) main.findViewById(R.id.addPlaceName)).getText().toString());
        // Going back from the reopened form returns to the drafts list, which must still hold the
        // one draft.
        back(1);
        assertTrue(AppHost.waitFor(() -> drafts.getChildCount() == 1));
        drafts.getChildAt(0).findViewById(R.id.placeArchiveCellDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(AppHost.waitFor(() -> drafts.getChildCount() == 0));
        // Once the last draft is deleted, getAllTemp returns null rather than an empty list.
        assertNull(TempPlaceDatabase.getInstance().getAllTemp());
    }

    /** Signs in and opens Settings → add place; the form opens the position picker by itself. */
    void openForm() throws Exception {
        // Static state is cleared before the start, so the sign-in, catalogue fetch and draft
        // store begin empty.
        ApiStatics.oauthModel = null;
        CategoryCache.instance = null;
        resetStatic(TempPlaceDatabase.class, "instance");
        main = AppHost.start("nikos", "athens2017");
        assertTrue(AppHost.waitFor(OfflineLocationCache::isOfflineDataSaved));
        // The countries cache field is cleared only after the offline data has been saved.
        resetStatic(OfflineLocationCache.class, "cachedCountries");
        Location here = new Location("gps");
        here.setLatitude(37.9715);
        here.setLongitude(23.7257);
        // The map opens on this location; thePositionIsTheMapCentreOnceZoomedInEnough asserts it.
        SessionManager.saveLocation(here);
        // a fresh install: the start fetched the category catalogue
        assertTrue(AppHost.waitFor(() -> CategoryCache.getInstance().getCategory() != null));
        click(R.id.toolbarSettingButton);
        click(R.id.addPlaceButton);
        AppHost.run(1000);
        assertTrue(top() instanceof EditMapFragment);
    }

    /** Takes the map's position and fills the form with a place in Athens. */
    void fill(String name) throws Exception {
        // Accepting the map first returns to the form, which must be on top before its fields are
        // set.
        click(R.id.editMapFragmentSubmitButton);
        ((EditText) main.findViewById(R.id.addPlaceName)).setText(name);
        ((EditText) main.findViewById(R.id.addPlaceAddress)).setText("Odos Adrianou");
        // Category 4 is chosen before its subcategory list is tapped. Country, province and city
        // are then chosen top down.
        pick(R.id.addPlaceCategorySpinner, 4);
        ((RecyclerView) main.findViewById(R.id.subCategoryRecyclerView)).getChildAt(0).performClick();
        pick(R.id.addPlaceCountrySpinner, 1);
        pick(R.id.addPlaceProvinceSpinner, 1);
        pick(R.id.addPlaceCitySpinner, 1);
    }

    /**
     * Clicks submit and waits for a showing question dialog whose title equals the expected
     * result, then closes it with the right button. Any other title, such as a failure, leaves the
     * wait false and fails the test.
     */
    void submit(String result) throws Exception {
        click(R.id.addPlaceSubmitButotn);
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().findViewById(R.id.questionDialogTitle)).equals(result)));
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        AppHost.run(500);
    }

    /**
     * Reads the latest toast straight after the click; a refusal is expected to show its message
     * as a toast.
     */
    void assertRefused(String message) throws Exception {
        click(R.id.addPlaceSubmitButotn);
        assertEquals(message, toast());
    }

    /** The gallery app answers the picker with a picture of its own. */
    void pickPhoto(int n) throws Exception {
        click(R.id.addPlaceImageFab);
        ShadowDialog.getLatestDialog().findViewById(R.id.uploadDialogGalleryButton).performClick();
        // The gallery button must have started an ACTION_PICK for a result; that intent is
        // answered below.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG is enough content for the picker's answer.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/" + n);
        // The content resolver is given the PNG bytes for this URI before the result is delivered.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
        AppHost.run(1000);
    }

    /**
     * Returns the server id of value index value within feature index feature, as loaded on the
     * screen.
     */
    static int value(EditFeaturesFragment screen, int feature, int value) {
        return screen.features.get(feature).featureValues.get(value).id;
    }

    /**
     * RecyclerView binds only rows near the visible window, so the row is scrolled to and waited
     * for before its view holder is read.
     */
    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void pick(int spinner, int position) throws Exception {
        ((Spinner) main.findViewById(spinner)).setSelection(position);
        AppHost.run(300);
    }

    void click(int id) throws Exception {
        main.findViewById(id).performClick();
        AppHost.run(500);
    }

    void back(int times) throws Exception {
        for (int i = 0; i < times; i++) main.onBackPressed();
        AppHost.run(500);
    }

    Fragment top() {
        return AppHost.top(main);
    }

    /**
     * Reads the private db field of the shared in-process server by reflection; the JSON object
     * holds collections such as places and photos.
     */
    static JsonObject server() throws Exception {
        Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(ApiServer.shared());
    }

    /**
     * Linear search by exact title. It returns null when no place has that title, which the
     * refusal and draft tests assert.
     */
    static JsonObject serverPlace(String title) throws Exception {
        for (JsonElement e : server().getAsJsonArray("places"))
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        return null;
    }

    /**
     * Sets a private static field to null, so no instance from before remains.
     */
    static void resetStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; partial matches do
     * not count.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Returns the first view of the given type in pre-order, the view before its children, or null
     * if there is none.
     */
    static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    static String text(View v) {
        // A missing view reads as an empty string, so a comparison fails by value instead of
        // throwing.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static String toast() {
        // Null until a toast has been shown; a shown toast's view is read as a TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
