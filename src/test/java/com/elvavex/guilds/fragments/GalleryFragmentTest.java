/*
 * Covers a place's gallery screen using the sign-in, page-opening and picker helpers of
 * InnerPageFragmentTest. One test opens a seed place's gallery and taps a thumbnail to get a
 * full-screen pager. The other uploads a photo to the class's own place and reopens the page to
 * count its pictures.
 */
package com.elvavex.guilds.fragments;

import static com.elvavex.guilds.fragments.InnerPageFragmentTest.answerPicker;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.header;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.open;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.ownPlace;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.signIn;
import static com.elvavex.guilds.fragments.InnerPageFragmentTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.UIs.dialogs.PhotoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    @Test
    public void browseAPlacesPhotosFullScreen() throws Exception {
        MainActivity main = signIn();
        header(open(main, 14, "Site")).findViewById(R.id.innerPageInfoGalleryButton).performClick();
        // Runs the pending fragment transaction now, so the gallery is the top fragment when read.
        main.getSupportFragmentManager().executePendingTransactions();
        GalleryFragment gallery = (GalleryFragment) AppHost.top(main);
        assertTrue(AppHost.waitFor(() -> gallery.galleryRecycler.findViewHolderForAdapterPosition(1) != null));
        gallery.galleryRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhotoDialog && dialog.isShowing());
        // The pager is the first child of the dialog's content view.
        ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping position 1 must open the pager on item 1, and the pager must hold as many pages
        // as the gallery has items.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(gallery.adapter.getItemCount(), pager.getAdapter().getCount());
    }

    @Test
    public void uploadAPhotoOfAPlace() throws Exception {
        MainActivity main = signIn();
        int place = ownPlace();
        InnerPageFragment page = open(main, place, "Site");
        // The count is taken from the loaded page before the upload, so it can be compared with a
        // fresh open afterwards.
        int before = page.adapter.getPlace().getMainPictures().size();
        header(page).findViewById(R.id.innerPageInfoGalleryButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        ((GalleryFragment) AppHost.top(main)).fab.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.uploadDialogGalleryButton).performClick();
        // Answers the ACTION_PICK that the gallery button started with a small PNG.
        answerPicker(main);
        assertTrue(AppHost.waitFor(() -> "تصویر با موفقیت اضافه شد و بعد از تایید قابل مشاهده خواهد بود".equals(toast())));
        // Reopening fetches the place again, so the extra picture must come from the server.
        assertEquals(before + 1, open(main, place, "Site").adapter.getPlace().getMainPictures().size());
    }
}
