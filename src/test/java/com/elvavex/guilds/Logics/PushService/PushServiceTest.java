/*
 * Tests the push side of the app against the test server. The first test waits for the device
 * record stored under GCMDEVICE, moves the home map's location, and starts MainActivity again. It
 * then checks that the server's devices entry for this device id has a token and the new
 * coordinates. The second test delivers two messages to GCMMessageHandler the way the push host
 * would. It checks that only the one meant for this app is posted, with its title, text, large
 * icon and a view intent for its link.
 */
package com.elvavex.guilds.Logics.PushService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Utils.storage.PrefsHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    public void eachStartRegistersTheDeviceWithTheLastLocationFix() throws Exception {
        MainActivity main = AppHost.start("", "");
        // Start-up registers in the background; the stored value is read only once it is non-null
        // and kept for comparison.
        assertTrue(AppHost.waitFor(() -> PrefsHelper.getString("GCMDEVICE") != null));
        String registered = PrefsHelper.getString("GCMDEVICE");

        // the home map reports where the user is
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) main.findViewById(R.id.homeFragmentMapView)).getMapAsync(map::set);
        assertTrue(AppHost.waitFor(() -> map.get() != null));
        Location oia = new Location("gps");
        oia.setLatitude(36.4618);
        oia.setLongitude(25.3753);
        // The location set on the home map here is what the next start must report to the server.
        map.get().changeMyLocation(oia);

        // the next start sends the changed device to the server
        AppHost.follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Waiting for the stored value to differ from the first one waits for the new registration
        // to be stored.
        assertTrue(AppHost.waitFor(() -> !registered.equals(PrefsHelper.getString("GCMDEVICE"))));
        // The server's private db field is read by reflection to see what it stored. The entry is
        // matched on InitNotification's device id and stays null if no entry matches.
        Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject device = null;
        for (JsonElement d : ((JsonObject) db.get(ApiServer.shared())).getAsJsonArray("devices"))
            if (d.getAsJsonObject().get("deviceId").getAsString().equals(InitNotification.getDeviceId())) device = d.getAsJsonObject();
        assertFalse(device.get("gcmToken").getAsString().isEmpty());
        // The coordinates must equal the set values exactly, with a delta of zero.
        assertEquals(36.4618, device.getAsJsonObject("geoLocation").get("latitude").getAsDouble(), 0);
        assertEquals(25.3753, device.getAsJsonObject("geoLocation").get("longitude").getAsDouble(), 0);
    }

    @Test
    public void aPushMessageForThisAppIsShownAndOpensItsLink() throws Exception {
        String base = ApiServer.shared().base();
        // This message names another package in allowPackages and must not be shown.
        deliver("/topics/wikicity", "{'text':'For another app','allowPackages':'com.example.other'}");
        // notificationId 7 is the id the notification is looked up by below; imagePath feeds the
        // large icon and intent_Data the link.
        deliver("/topics/wikicity", "{'title':'Santorini','text':'Sunset tours this week','notificationId':7,"
                + "'imagePath':'" + base + "/img/push.png','intent_Data':'" + base + "/news/7'}");

        NotificationManager manager = (NotificationManager) GuildsApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHost.waitFor(() -> shadowOf(manager).size() > 0));
        // Exactly one notification proves the other app's message was dropped.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals("Santorini", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sunset tours this week", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shown.getLargeIcon());
        // The saved intent of the content PendingIntent is what a tap on the notification would
        // fire.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(base + "/news/7", open.getDataString());
    }

    /** Starts the service as the push host does, with the message's fields as extras. */
    private static void deliver(String from, String json) {
        // Single quotes are swapped for double quotes so the JSON can be written inside Java
        // strings; the action and the from extra mimic a push receive.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", from).putExtra("message", json.replace('\'', '"'));
        // create then startCommand with flags 0 and start id 1 runs one delivery through the
        // service lifecycle.
        Robolectric.buildService(GCMMessageHandler.class, push).create().startCommand(0, 1);
    }
}
