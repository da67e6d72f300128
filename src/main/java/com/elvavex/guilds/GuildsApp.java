/*
 * Application subclass that starts Crashlytics and then stores itself in a static field, so code
 * without a Context can reach it through getInstance or getContext. Static helpers read the app's
 * own package info and flags through the PackageManager and return fixed fallback values when the
 * lookup throws. Analytics use a single Google Analytics Tracker, built lazily from the
 * app_tracker XML config; trackScreen and trackEvent both obtain it through getDefaultTracker.
 */
package com.elvavex.guilds;

import io.fabric.sdk.android.Fabric;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.elvavex.country.GreeceGardi.R;

public class GuildsApp extends Application {

    /**
     * Null until onCreate runs; every static helper except isDebuggable would throw
     * NullPointerException if called before then.
     */
    private static GuildsApp instance;
    private Tracker tracker;

    public static GuildsApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }


    public static boolean isPackageInstalled(String name) {
        try {
            // The lookup decides the answer: it throws NameNotFoundException when no package has
            // that name, and GET_ACTIVITIES only adds detail to the result.
            getInstance().getPackageManager().getPackageInfo(name, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDebuggable() {
        try {
            int flags = getInstance().getApplicationInfo().flags;
            // Example: a debuggable build has the FLAG_DEBUGGABLE bit set in flags, so the masked
            // value is non-zero and the method returns true.
            return ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            return false;
        }
    }

    public static int getVersionCode() {
        try {
            return instance.getPackageManager().getPackageInfo(getInstance().getPackageName().toString(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // 0 signals a failed lookup of this app's own package.
        return 0;
    }

    public static String getVersionName() {
        try {
            return instance.getPackageManager().getPackageInfo(getInstance().getPackageName().toString(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Returns a fixed fallback label, not null, when the lookup fails.
        return "نامشخص";
    }

    public static String getAppPackageName() {
        String packageName = "NameNotFoundException";
        try {
             packageName = getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageName;
    }

    /**
     * Synchronized so that callers racing on first use still create only one Tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
            // Automatic activity tracking is off, so screens are recorded only through explicit
            // trackScreen calls such as the one in the intro activity.
            tracker.enableAutoActivityTracking(false);
        }
        return tracker;
    }

    public void trackScreen(String screenName) {
        Tracker _tracker = getDefaultTracker();

        _tracker.setScreenName(screenName);
        _tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackEvent(String category, String action, String label) {
        Tracker _tracker = getDefaultTracker();

        _tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        // Assigned after Crashlytics starts, so getInstance returns null while Fabric is
        // initialising.
        instance = this;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
