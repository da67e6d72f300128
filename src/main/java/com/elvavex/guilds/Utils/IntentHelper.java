/*
 * Each public method builds an implicit intent and ends in start, which adds the new-task flag and
 * launches it. openLink, callPhone and openRoute only forward to openUrl, dialNumber and
 * navigateWithGoogleMaps. The share methods assemble plain text, using mapLink for coordinates and
 * the store page plus the package name for the app, and all of them go through shareText. If no
 * installed app can handle an intent, startActivity throws ActivityNotFoundException; nothing here
 * catches it, so it reaches the caller.
 */
package com.elvavex.guilds.Utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.features.ConfigData;

/**
 * Opens other apps: browser, dialer, mail, maps, store and the share sheet. Every intent gets
 * FLAG_ACTIVITY_NEW_TASK, because some callers pass a context that is not an activity.
 */
public class IntentHelper {

    private static final String telegramChannel = "https://t.me/sampleguide";
    private static final String storePage = "https://play.google.com/store/apps/details?id=";
    private static final String developerPage = "https://play.google.com/store/apps/developer?id=Elvavex";

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String mapLink(double latitude, double longitude) {
        // Coordinates use Java's double-to-text conversion, so 35.7 and 51.4 give q=35.7,51.4,
        // while values under 0.001 come out in exponent form such as 1.0E-4.
        return "http://maps.google.com/maps?q=" + latitude + "," + longitude;
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openTelegram(Context context) {
        openUrl(context, telegramChannel);
    }

    public static void sendEmail(Context context, String address, String subject) {
        // SENDTO with a mailto URI limits the choice to mail apps; the address goes into the URI
        // as given, without encoding.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        start(context, intent);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dialNumber(Context context, String number) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void callPhone(Context context, String number) {
        dialNumber(context, number);
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // start adds the new-task flag to the chooser intent that wraps this one, because that is
        // the intent that gets launched.
        start(context, Intent.createChooser(intent, "اشتراک گذاری با"));
    }

    public static void shareLocation(Context context, Location location, String name, String message) {
        shareText(context, name, name + "\n" + message + "\n" + mapLink(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Shares the title, the address and a map link when the place has them, and the app's page.
     */
    public static void sharePlace(Context context, String objectType, BasePlaceInterface place) {
        String text = place.getTitle();
        if (place.getContactInfo() != null && place.getContactInfo().address != null)
            text += "\n" + place.getContactInfo().address;
        // Latitude and longitude are each checked for null before being unboxed into mapLink, so a
        // place with only half a location gets no map line.
        if (place.getGeoLocation() != null && place.getGeoLocation().latitude != null && place.getGeoLocation().longitude != null)
            text += "\n" + mapLink(place.getGeoLocation().latitude, place.getGeoLocation().longitude);
        // Example text: the title, the address, the map link, a blank line, ConfigData.persianName
        // and the store page; the subject is the title alone.
        shareText(context, place.getTitle(), text + "\n\n" + ConfigData.persianName + "\n" + storePage + GuildsApp.getAppPackageName());
    }

    public static void shareApp(Context context) {
        shareText(context, ConfigData.persianName, ConfigData.persianName + "\n" + storePage + GuildsApp.getAppPackageName());
    }

    public static void openRateApp(Context context) {
        openUrl(context, storePage + GuildsApp.getAppPackageName());
    }

    public static void openMoreApps(Context context) {
        openUrl(context, developerPage);
    }

    /**
     * Google Maps directions from the current position to the point; the browser opens them when
     * Maps is not installed.
     */
    public static void navigateWithGoogleMaps(Context context, LatLng destination) {
        // Only the destination is given, so the directions app picks the start point.
        openUrl(context, "http://maps.google.com/maps?daddr=" + destination.latitude + "," + destination.longitude);
    }

    public static void openRoute(Context context, LatLng destination) {
        navigateWithGoogleMaps(context, destination);
    }
}
