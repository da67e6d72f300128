/*
 * Exercises the place detail page against the shared test server. signIn starts the app as a seed
 * account with a fresh archive and favourites list. open builds a list row, shows the page through
 * FragmentNavigator and waits for the server's details and the header row. Tests then tap views in
 * the header or in comment rows reached by scrolling. Tests that write use ownPlace, a place this
 * class creates once through ApiManager, and add comments with sendComment. The helpers are static
 * so GalleryFragmentTest can reuse them.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.CommentSendModel;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.UIs.dialogs.PhotoDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.RateDialog;
import com.elvavex.guilds.UIs.dialogs.ReportDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.data.FavoritesManager;
import com.elvavex.guilds.place.archive.ArchiveDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class InnerPageFragmentTest {

    @Test
    public void placeDealAndEventShowTheirSummaryThenTheServersDetails() throws Exception {
        MainActivity main = signIn();
        // show is used instead of open, so the title below is asserted before the server's details
        // are awaited.
        InnerPageFragment page = show(main, 1, "Site");
        assertEquals("Acropolis", page.adapter.getPlace().getTitle());
        waitLoaded(page);
        assertEquals("Dionysiou Areopagitou, Athina 105 58", text(page, R.id.innerPageAddress));
        assertEquals("+۳۰ ۲۱۰ ۳۲۱۴۱۷۲", text(page, R.id.innerPagerPhone));
        // The edit button is visible for a site and gone for the deal opened next.
        assertEquals(View.VISIBLE, header(page).findViewById(R.id.innerPageEdit).getVisibility());

        page = open(main, 201, "Deal");
        assertEquals("Akti Miaouli, Pireas 185 38", text(page, R.id.innerPageAddress));
        assertEquals(View.GONE, header(page).findViewById(R.id.innerPageEdit).getVisibility());
        assertEquals("Odeon of Herodes Atticus, Athina 105 55", text(open(main, 101, "Event"), R.id.innerPageAddress));
    }

    @Test
    public void offlineASiteOpensFromTheArchive() throws Exception {
        MainActivity main = signIn();
        // Opening the place once online comes before the offline open below.
        open(main, 2, "Site");
        // the connection drops: requests go to a closed port
        try (AutoCloseable offline = AppHost.networkDown()) {
            InnerPageFragment page = open(main, 2, "Site");
            assertEquals("28is Oktovriou 44, Athina 106 82", text(page, R.id.innerPageAddress));
            // Offline, the page must still list more than its header, ending with an item of type
            // 3.
            assertTrue(AppHost.waitFor(() -> page.adapter.getItemCount() > 1
                    && page.adapter.getItem(page.adapter.getItemCount() - 1).getItemType() == 3));
        }
    }

    @Test
    public void commentsShowTheirRepliesAndPhotos() throws Exception {
        MainActivity main = signIn();
        InnerPageFragment page = open(main, 1, "Site");
        // Waits for the comment whose id equals 1 and returns its adapter position.
        int at = waitForComment(page, 1);
        View row = row(page, at);
        // The first child of the sub-comment holder is the first reply; only its opening words are
        // compared.
        TextView reply = (TextView) ((ViewGroup) row.findViewById(R.id.SubCommentHolder)).getChildAt(0).findViewById(R.id.CommentItemText);
        assertTrue(reply.getText().toString().startsWith("ممنون از راهنمایی"));
        row.findViewById(R.id.commentImage).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNextPageOfCommentsLoadsAtTheEndOfTheList() throws Exception {
        MainActivity main = signIn();
        int place = ownPlace();
        List<String> mine = new ArrayList<>();
        // 21 comments are one more than the 20 of the first load, so the first load cannot hold
        // them all and only a further page completes the set.
        for (int n = 0; n < 21; n++) mine.add("page test " + n + " " + System.nanoTime());
        for (String text : mine) sendComment(place, "Site", text);
        InnerPageFragment page = open(main, place, "Site");
        assertTrue(AppHost.waitFor(() -> page.loadedCount == 20));
        assertFalse(texts(page).containsAll(mine));
        // Scrolling to the last row is what loads the next page.
        row(page, page.adapter.getItemCount() - 1);
        assertTrue(AppHost.waitFor(() -> texts(page).containsAll(mine)));
        // loadedCount must equal the comments listed, so no comment is listed twice.
        assertEquals(page.loadedCount, texts(page).size());
    }

    @Test
    public void aCommentWithAPhotoAndAReplyShowInTheNextListing() throws Exception {
        MainActivity main = signIn();
        int place = ownPlace();
        InnerPageFragment page = open(main, place, "Site");
        String text = "comment with photo " + System.nanoTime();
        // The comment button is tapped only once it is shown.
        assertTrue(AppHost.waitFor(() -> page.commentFab.isShown()));
        page.commentFab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.commentBody)).setText(text);
        dialog.findViewById(R.id.commentDialogAddImageButton).performClick();
        dialog.findViewById(R.id.commentFromGalleryButton).performClick();
        // Answers the pick request that the gallery button above started.
        answerPicker(main);
        dialog.findViewById(R.id.commentDialogSendButton).performClick();
        assertTrue(AppHost.waitFor(() -> !dialog.isShowing()));

        // Each reopen fetches the place again, so the photo and then the reply are checked as the
        // server now lists them.
        InnerPageFragment again = open(main, place, "Site");
        int at = waitForComment(again, text);
        assertNotNull(again.adapter.getItem(at).getComment().displaySmallImageUrl);
        row(again, at).findViewById(R.id.addSubCommnetHolder).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.commentBody)).setText("reply to " + text);
        reply.findViewById(R.id.commentDialogSendButton).performClick();
        assertTrue(AppHost.waitFor(() -> !reply.isShowing()));

        InnerPageFragment third = open(main, place, "Site");
        CommentItem listed = third.adapter.getItem(waitForComment(third, text)).getComment();
        assertEquals("reply to " + text, listed.replayComments.get(0).bodyText);
    }

    @Test
    public void likeAPlaceAndACommentAndGuestsAreAskedToSignIn() throws Exception {
        MainActivity main = signIn();
        int place = ownPlace();
        String text = "like me " + System.nanoTime();
        sendComment(place, "Site", text);
        InnerPageFragment page = open(main, place, "Site");
        header(page).findViewById(R.id.innerPageLikeButton).performClick();
        // The place's like is read from the adapter's place.
        assertTrue(AppHost.waitFor(() -> page.adapter.getPlace().getUserLikesThis()));
        int at = waitForComment(page, text);
        row(page, at).findViewById(R.id.commentLikeButton).performClick();
        assertTrue(AppHost.waitFor(() -> page.adapter.getItem(at).getComment().userLikesThis));

        InnerPageFragment again = open(main, place, "Site");
        // On a fresh open a liked place's button is red and its count reads one, in Persian
        // digits.
        assertEquals(red(main), ((TextView) header(again).findViewById(R.id.innerPageLikeButton)).getCurrentTextColor());
        assertEquals("۱", text(again, R.id.innerPageLokeCount));
        int listed = waitForComment(again, text);
        assertEquals(red(main), ((TextView) row(again, listed).findViewById(R.id.commentLikeButton)).getCurrentTextColor());
        // a deal keeps its like, so a second tap takes it back
        InnerPageFragment deal = open(main, 201, "Deal");
        header(deal).findViewById(R.id.innerPageLikeButton).performClick();
        assertTrue(AppHost.waitFor(() -> deal.adapter.getPlace().getUserLikesThis()));
        header(deal).findViewById(R.id.innerPageLikeButton).performClick();
        assertTrue(AppHost.waitFor(() -> !deal.adapter.getPlace().getUserLikesThis()));

        // A guest, started with empty credentials, gets a question dialog instead of a like.
        MainActivity guest = AppHost.start("", "");
        header(open(guest, place, "Site")).findViewById(R.id.innerPageLikeButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuestionDialog);
    }

    @Test
    public void rateAPlaceAndItsStarsFollow() throws Exception {
        MainActivity main = signIn();
        // the Acropolis, 9.4 of 10: four stars and a half
        assertStars(4, 1, open(main, 1, "Site"));
        // the Ialysos fuel station, rated 6 of 10 by one vote: three whole stars
        assertStars(3, 0, open(main, 16, "Site"));
        assertStars(4, 0, rate(main, 16, 5));
        // a new rating replaces the user's earlier one
        assertStars(2, 0, rate(main, 16, 1));
    }

    /**
     * Counts icons by splitting: n icons give n + 1 parts, so three filled stars split into four
     * parts give 3. The limit of -1 keeps trailing empty parts, so icons at the end of the text
     * still count.
     */
    static void assertStars(int full, int half, InnerPageFragment page) {
        String stars = text(page, R.id.innerPageRate);
        assertEquals(full, stars.split(page.getString(R.string.starFilledIcon), -1).length - 1);
        assertEquals(half, stars.split(page.getString(R.string.starHalfIcon), -1).length - 1);
    }

    /**
     * Taps child stars - 1 of the rate bar, so five stars taps child 4. It then returns a freshly
     * opened page so the stars shown come from the server after the vote.
     */
    static InnerPageFragment rate(MainActivity main, int place, int stars) throws Exception {
        header(open(main, place, "Site")).findViewById(R.id.innerRateHolder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog);
        ((ViewGroup) dialog.findViewById(R.id.ratingDialogRateBar)).getChildAt(stars - 1).performClick();
        dialog.findViewById(R.id.dialogRateSendButton).performClick();
        assertTrue(AppHost.waitFor(() -> !dialog.isShowing()));
        assertEquals("امتیاز شما با موفقیت ثبت شد", toast());
        return open(main, place, "Site");
    }

    @Test
    public void reportAPlaceOnceForEachReason() throws Exception {
        MainActivity main = signIn();
        InnerPageFragment page = open(main, ownPlace(), "Site");
        // The first report of a reason must succeed; the same reason again must show the server's
        // already-reported error, translated.
        for (String expected : new String[]{"گزارش با موفقیت ثبت شد",
                ElvavexErrorDictionary.getTranslatedMessage("You have reported this type of abuse")}) {
            header(page).findViewById(R.id.innerPageReportIcon).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ReportDialog);
            ((ViewGroup) dialog.findViewById(R.id.reportIssueHolder)).getChildAt(0).performClick();
            assertTrue(AppHost.waitFor(() -> expected.equals(toast())));
        }
    }

    @Test
    public void markAPlaceAsFavouriteAndBack() throws Exception {
        MainActivity main = signIn();
        InnerPageFragment page = open(main, 3, "Site");
        TextView bookmark = (TextView) header(page).findViewById(R.id.innerPageFavoriteButton);
        bookmark.performClick();
        assertEquals("به لیست مورد علاقه ها اضافه شد.", toast());
        assertEquals(main.getString(R.string.bookmarkFillIcon), bookmark.getText().toString());

        // A fresh open must still show the filled bookmark before the second tap removes it.
        bookmark = (TextView) header(open(main, 3, "Site")).findViewById(R.id.innerPageFavoriteButton);
        assertEquals(main.getString(R.string.bookmarkFillIcon), bookmark.getText().toString());
        bookmark.performClick();
        assertEquals("از لیست مورد علاقه ها حذف شد.", toast());
        // FavoritesManager, reset in signIn, must no longer hold place 3 after the second tap.
        assertFalse(FavoritesManager.getInstance().isFavorite(3, "Site"));
    }

    @Test
    public void shareAPlace() throws Exception {
        MainActivity main = signIn();
        header(open(main, 1, "Site")).findViewById(R.id.innerPageShareButton).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold the place's address and its latitude,longitude pair; the full
        // text is the failure message.
        assertTrue(shared, shared.contains("Dionysiou Areopagitou, Athina 105 58") && shared.contains("37.9715,23.7257"));
    }

    @Test
    public void callAPlacesMobileOrPhone() throws Exception {
        MainActivity main = signIn();
        InnerPageFragment page = open(main, ownPlace(), "Site");
        header(page).findViewById(R.id.innerMobileHolder).performClick();
        // The mobile and landline numbers come from the contact info ownPlace sent when it created
        // the place.
        assertEquals(Uri.parse("tel:+30 694 555 0101"), dialled(main));
        header(page).findViewById(R.id.innerPhoneHolder).performClick();
        assertEquals(Uri.parse("tel:+30 210 555 0102"), dialled(main));
    }

    // ---- the user's steps

    /** Opens the app signed in as a seed user; a fresh archive and favourites list for this test. */
    static MainActivity signIn() throws Exception {
        // Nulls the static instance of both stores, so no earlier test's archive or favourites
        // remain.
        for (Class<?> single : new Class<?>[]{ArchiveDatabase.class, FavoritesManager.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Cleared so the wait below sees this start's sign-in, not one left from before.
        ApiStatics.oauthModel = null;
        MainActivity main = AppHost.start("nikos", "athens2017");
        assertTrue(AppHost.waitFor(() -> ApiStatics.oauthModel != null && "nikos".equals(ApiStatics.oauthModel.userName)));
        return main;
    }

    /** Opens a place as a list row does, without waiting for the server. */
    static InnerPageFragment show(MainActivity main, int id, String type) {
        // Only id, type and title are set, and the title is the same fixed value whatever the id.
        SearchItems row = new SearchItems();
        row.id = id;
        row.type = type;
        row.title = "Acropolis";
        FragmentNavigator.showInnerFragment(main, row, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        return (InnerPageFragment) AppHost.top(main);
    }

    /** Opens a place and waits for its full details. */
    static InnerPageFragment open(MainActivity main, int id, String type) throws Exception {
        InnerPageFragment page = show(main, id, type);
        waitLoaded(page);
        return page;
    }

    static void waitLoaded(InnerPageFragment page) throws Exception {
        // The page counts as loaded once its place has a geo location and header row 0 is bound.
        assertTrue(AppHost.waitFor(() -> page.adapter.getPlace().getGeoLocation() != null && header(page) != null));
    }

    static View header(InnerPageFragment page) {
        RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(0);
        // Null while row 0 is not bound, for example after scrolling away.
        return holder == null ? null : holder.itemView;
    }

    static String text(InnerPageFragment page, int id) {
        return ((TextView) header(page).findViewById(id)).getText().toString();
    }

    /** Scrolls the row into view, as the user does, and returns it. */
    static View row(InnerPageFragment page, int position) throws Exception {
        page.recyclerView.scrollToPosition(position);
        assertTrue(AppHost.waitFor(() -> page.recyclerView.findViewHolderForAdapterPosition(position) != null));
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int waitForComment(InnerPageFragment page, Object idOrText) throws Exception {
        // A one-element array is written from inside the lambda. Each pass rescans all items, so
        // when several comments match, the last one's position is returned.
        int[] at = {-1};
        assertTrue(AppHost.waitFor(() -> {
            for (int i = 0; i < page.adapter.getItemCount(); i++) {
                // Only items of type 2 carry comments; other rows are skipped. texts uses the same
                // test.
                CommentItem c = page.adapter.getItem(i).getItemType() == 2 ? page.adapter.getItem(i).getComment() : null;
                if (c != null && (idOrText.equals(c.id) || idOrText.equals(c.bodyText))) at[0] = i;
            }
            return at[0] >= 0;
        }));
        return at[0];
    }

    static List<String> texts(InnerPageFragment page) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < page.adapter.getItemCount(); i++)
            if (page.adapter.getItem(i).getItemType() == 2) out.add(page.adapter.getItem(i).getComment().bodyText);
        return out;
    }

    /** The gallery app answers the picker with a picture of its own. */
    static void answerPicker(MainActivity main) {
        // Expects the click before it to have started an ACTION_PICK. The PNG is registered on the
        // content resolver before the result is delivered.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://gallery.example/images/7");
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static int red(MainActivity main) {
        // Compares with the color resource as resolved for the activity.
        return ContextCompat.getColor(main, R.color.red);
    }

    static Uri dialled(MainActivity main) {
        // Consumes the next started activity, which must be a dial intent, and returns its tel:
        // URI.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData();
    }

    // ---- this class's own place on the shared server, so its writes touch no one else's data

    private static Integer ownPlace;

    /**
     * Creates the place on the first call and caches its id in the static field; later calls
     * return the same id. The id comes from the response body's data. onFailure leaves the holder
     * null, so the wait fails the test.
     */
    static int ownPlace() throws Exception {
        if (ownPlace == null) {
            AddPlaceModel model = new AddPlaceModel();
            model.title = "Place of the detail tests";
            model.contactinfo.address = "Test street 1";
            model.contactinfo.cellPhoneNumber = "+30 694 555 0101";
            model.contactinfo.phoneNumbers = Arrays.asList("+30 210 555 0102");
            Integer[] id = {null};
            ApiManager.getInstance().addOrEditPlace(model, new Callback<SimpleResponseModel>() {
                public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) { id[0] = response.body().data; }
                public void onFailure(Call<SimpleResponseModel> call, Throwable t) { }
            });
            assertTrue(AppHost.waitFor(() -> id[0] != null));
            ownPlace = id[0];
        }
        return ownPlace;
    }

    /**
     * Posts a comment straight through ApiManager, without the dialog, and waits for any response.
     * A failure leaves the flag false, so the wait fails the test.
     */
    static void sendComment(int objectId, String type, String text) throws Exception {
        CommentSendModel model = new CommentSendModel();
        model.objectID = objectId;
        model.type = type;
        model.bodyText = text;
        boolean[] sent = {false};
        ApiManager.getInstance().sendComment(model, new Callback<SimpleResponseModel>() {
            public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) { sent[0] = true; }
            public void onFailure(Call<SimpleResponseModel> call, Throwable t) { }
        });
        assertTrue(AppHost.waitFor(() -> sent[0]));
    }
}
