/*
 * Checks the about screen reached from the toolbar's settings button: its text and phone number,
 * and that each contact control starts the right intent. These are a dial, a mail with the app
 * version ending the subject, and view intents for the social and site links. Going back must land
 * on settings, which repeats the links. The helpers click a view and run the looper; for intents
 * they take the next started activity and assert its action.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.WebService.ApiStatics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void aboutShowsTheAppAndReachesThePublisher() throws Exception {
        // The OAuth model is cleared so this start does not reuse a token left by another test.
        ApiStatics.oauthModel = null;
        MainActivity main = AppHost.start("", "");
        click(main, R.id.toolbarSettingButton);
        click(main, R.id.aboutAppButton);
        assertTrue(AppHost.top(main) instanceof AboutFragment);
        assertEquals(main.getString(R.string.AboutAppContent), ((TextView) main.findViewById(R.id.aboutAppText)).getText().toString());
        // The number is shown in Persian digits but dialled in ASCII digits, as the dial check
        // below confirms.
        assertEquals("۰۲۱۵۵۵۰۰", ((TextView) main.findViewById(R.id.aboutPhoneNumber)).getText().toString());

        Intent dial = started(main, R.id.aboutPhoneNumber, Intent.ACTION_DIAL);
        assertEquals("tel:02155500", dial.getDataString());
        Intent mail = started(main, R.id.aboutMailButton, Intent.ACTION_SENDTO);
        assertEquals("mailto:info@sampleguide.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(GuildsApp.getVersionName()));
        assertEquals("https://t.me/sampleguide", started(main, R.id.telegramLinkButton, Intent.ACTION_VIEW).getDataString());
        assertEquals("https://www.instagram.com/sampleguide/", started(main, R.id.instagramLinkButton, Intent.ACTION_VIEW).getDataString());
        assertEquals("http://sampleguide.example", started(main, R.id.aboutSiteAddress, Intent.ACTION_VIEW).getDataString());

        click(main, R.id.aboutAppBackButton);
        // The back button must leave SettingFragment on top, checked through AppHost.top.
        assertTrue(AppHost.top(main) instanceof SettingFragment);
        // the same links sit at the bottom of Settings
        assertEquals("https://t.me/sampleguide", started(main, R.id.telegramLinkButton, Intent.ACTION_VIEW).getDataString());
    }

    static Intent started(MainActivity main, int button, String action) throws Exception {
        click(main, button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees the intent of
        // the latest click.
        assertEquals(action, intent.getAction());
        return intent;
    }

    static void click(MainActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        // Half a second of looper time after each click lets fragment changes and intents complete
        // before the next step.
        AppHost.run(500);
    }
}
