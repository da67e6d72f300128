/*
 * Keeps session state in preferences through static helpers: the profile as Gson JSON, login
 * credentials with a guest or registered marker, the last known coordinates and an intro flag.
 * Each reader turns a missing or unreadable value into a default. Callers get null for profile and
 * location, an empty string for name and password, and guest status unless the registered value
 * was written.
 */
package com.elvavex.guilds.session;

import android.location.Location;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

public class SessionManager {

    public static String savedProfileKey = "LAST_SAVED_PROFILE_KEY";
    public static String lastLatitudeKey = "LAST_LOCATION_LAT_KEY";
    public static String lastLongitudeKey = "LAST_LOCATION_LONG_KEY";
    public static String userNameKey = "USER_NAME_KEY";
    public static String passwordKey = "PASSWORD_KEY";
    public static String guestCheckKey = "GUEST_CHECK_KEY";
    public static String guestValue = "GUEST";
    public static String registeredValue = "REGISTERED";
    public static String showIntroFlagKey = "SHOW_INTRO_FLAG_KEY";

    public static void saveProfile(UserProfileModel profile) {
        String json = "";
        if (profile != null)
            json = new Gson().toJson(profile);
        PrefsHelper.putString(savedProfileKey, json);
    }

    /**
     * Runs SaveProfileTask, so the write happens off the calling thread and this method returns
     * before it is done.
     */
    public static void saveProfileAsync(UserProfileModel profile) {
        new SaveProfileTask(profile).execute();
    }

    public static UserProfileModel getSavedProfile() {
        UserProfileModel profile = null;
        Gson gson = new Gson();
        try {
            // Any exception while parsing the stored text is swallowed and leaves the result null.
            profile = gson.fromJson(PrefsHelper.getString(savedProfileKey), UserProfileModel.class);
        } catch (Exception e) {

        }
        return profile;
    }

    public static void saveCredentials(String username, String password) {
        PrefsHelper.putString(userNameKey, username);
        PrefsHelper.putString(passwordKey, password);
        // Both arguments must be non-null. Only when both are empty does the session become a
        // guest; for example, a name with an empty password still marks it registered.
        if (username.contentEquals("") && password.contentEquals(""))
            setGuest();
        else
            PrefsHelper.putString(guestCheckKey, registeredValue);
    }

    public static void setShowIntro(boolean show) {
        // Stored inverted, and shouldShowIntro inverts it back, so setShowIntro(false) followed by
        // shouldShowIntro() returns false.
        PrefsHelper.putBoolean(showIntroFlagKey, !show);
    }

    public static Location getSavedLocation() {
        Location location = new Location("saved location");
        double lat = PrefsHelper.getDouble(lastLatitudeKey);
        double lng = PrefsHelper.getDouble(lastLongitudeKey);

        // a zero coordinate means no location was saved
        if (lat == 0 || lng == 0)
            return null;

        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    public static void saveLocation(Location location) {
        if (location != null) {
            PrefsHelper.putDouble(lastLatitudeKey, location.getLatitude());
            PrefsHelper.putDouble(lastLongitudeKey, location.getLongitude());
        }
    }

    public static String getUserName() {
        String name = PrefsHelper.getString(userNameKey);
        if (name == null)
            name = "";
        return name;
    }

    public static String getPassword() {
        String password = PrefsHelper.getString(passwordKey);
        if (password == null)
            password = "";
        return password;
    }

    public static boolean isGuest() {
        String state = PrefsHelper.getString(guestCheckKey);
        // Anything but the registered value counts as guest, including a missing key or the guest
        // value.
        if (state == null || !state.contentEquals(registeredValue))
            return true;
        else
            return false;
    }

    public static void setGuest() {
        PrefsHelper.putString(guestCheckKey, guestValue);
    }

    public static boolean shouldShowIntro() {
        return !PrefsHelper.getBoolean(showIntroFlagKey);
    }
}
