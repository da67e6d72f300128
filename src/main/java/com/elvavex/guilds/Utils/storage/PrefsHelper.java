/*
 * Gives static access to one private SharedPreferences file, using the GuildsApp instance as its
 * context. Booleans are stored natively. Doubles, ints and longs are stored as decimal strings and
 * parsed back on read, so the numeric getters can share keys. They fall back to 0 when a key is
 * missing or its text doesn't parse.
 */
package com.elvavex.guilds.Utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvavex.guilds.GuildsApp;

public class PrefsHelper {


    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("DiskDataHelper",
                Context.MODE_PRIVATE);
    }

    public static void putDouble(String key, double value) {
        PrefsHelper.putString(key, "" + value);
    }

    public static void putInt(String key, int value) {
        PrefsHelper.putString(key, "" + value);
    }

    public static void putLong(String key, long value) {
        PrefsHelper.putString(key, "" + value);
    }


    public static void putString(String key, String value) {

        Context ctx = GuildsApp.getInstance();

        SharedPreferences.Editor mPrefsEditor = getPrefs(ctx).edit();
        mPrefsEditor.putString(key, value);
        // commit writes synchronously, and its success flag is dropped.
        mPrefsEditor.commit();
    }

    public static void putBoolean(String key, boolean value) {

        Context ctx = GuildsApp.getInstance();

        SharedPreferences.Editor mPrefsEditor = getPrefs(ctx).edit();
        mPrefsEditor.putBoolean(key, value);
        mPrefsEditor.commit();
    }

    public static boolean getBoolean(String key) {
        Context ctx = GuildsApp.getInstance();
        return getPrefs(ctx).getBoolean(key, false);
    }

    public static String getString(String key) {
        Context ctx = GuildsApp.getInstance();
        return getPrefs(ctx).getString(key, null);
    }

    public static long getLong(String key) {
        long i = 0;
        try {
            // A missing key gives null, which parseLong rejects, so the method returns 0.
            i = Long.parseLong(getString(key));
        } catch (Exception ignored) {
        }
        return i;
    }

    public static double getDouble(String key) {
        double i = 0;
        try {
            i = Double.parseDouble(PrefsHelper.getString(key));
        } catch (Exception ignored) {
        }
        return i;
    }

    public static int getInt(String key) {
        int i = 0;
        // putInt("n", 42) stores "42" and this returns 42. A value stored by putDouble, such as
        // "3.5", fails to parse and gives 0.
        try {
            i = Integer.parseInt(PrefsHelper.getString(key));
        } catch (Exception ignored) {
        }
        return i;
    }
}
