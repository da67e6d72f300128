/*
 * Checks the share-location tool. With no saved location, submit only shows a toast and starts
 * nothing. Once SessionManager holds a location, the same button starts a chooser wrapping an
 * ACTION_SEND whose text is the name, the message and a map link, one per line.
 */
package com.elvavex.guilds.AppTools.Tools.sharelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareLocationTest {

    @Test
    public void sharesTheSavedLocationWithNameAndMessage() throws Exception {
        MainActivity main = AppHost.start("", "");
        ShareLocationFragment share = (ShareLocationFragment) ToolHost.open(main, "ارسال موقعیت");
        share.nameInput.setText("Nikos");
        share.messageInput.setText("See you here");
        share.submitButton.performClick();
        // no saved location yet (location is on): asked to try later, nothing shared
        assertEquals("در حال حاظر امکان دسترسی به موقعیت فعلی شما وجود ندارد، لطفا بعدا تلاش کنید.",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // getNextStartedActivity returns null when nothing was started, which proves the first
        // click shared nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        Location here = new Location("test");
        here.setLatitude(37.9715);
        here.setLongitude(23.7257);
        // The location goes straight into the session, and the second click uses it without
        // reopening the tool.
        SessionManager.saveLocation(here);
        share.submitButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The coordinates appear exactly as set, 37.9715 and 23.7257, joined by a comma in the q
        // parameter.
        assertEquals("Nikos\nSee you here\nhttp://maps.google.com/maps?q=37.9715,23.7257", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
