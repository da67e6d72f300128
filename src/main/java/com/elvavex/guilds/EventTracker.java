/*
 * Sends analytics events through GuildsApp.trackEvent, with one static method per kind of user
 * action. Each call sits in a try block whose catch drops any Exception, so a tracking failure
 * does not reach the caller. That includes the NullPointerException thrown while
 * GuildsApp.getInstance() is still null before Application.onCreate. Labels pack several fields as
 * Key:value pairs joined by a bar; for example, placeView(42, "hotel") sends Type:hotel|ID:42.
 */
package com.elvavex.guilds;

public class EventTracker {

    /*Share Event*/

    public static void shareApp() {
        try {
            // Appending an empty string turns a null version name into the text null instead of
            // passing null as the label.
            GuildsApp.getInstance().trackEvent("Main Events", "Share App", GuildsApp.getVersionName() + "");
        } catch (Exception e) {

        }
    }

    /*Place and Comment Events*/

    public static void placeView(int placeid, String placetype) {
        try {
            GuildsApp.getInstance().trackEvent("Main Events", "Place View ", "Type:" + placetype + "|ID:" + placeid);
        } catch (Exception e) {

        }
    }

    public static void addComment(int placeid, String placetype, String action) {
        try {
            GuildsApp.getInstance().trackEvent("Main Events", "Add Comment ", "Type:" + placetype + "|ID:" + placeid + "|Text:" + action);
        } catch (Exception e) {

        }
    }

    /*Tools Usage*/

    public static void trackToolsUsage(String toolname) {
        try {
            GuildsApp.getInstance().trackEvent("Main Events", "Tools Usage ", toolname);
        } catch (Exception e) {

        }
    }

    public static void galleryView(String placename, String placeType) {
        try {
            // Here the ID: field holds the place name, not a numeric id.
            GuildsApp.getInstance().trackEvent("Main Events", "Gallery View ", "Type:" + placeType + "|ID:" + placename);
        } catch (Exception e) {

        }
    }

    public static void like(int id, String type, String action) {
        try {
            GuildsApp.getInstance().trackEvent("Main Events", "Like", "Type:" + type + "|ID:" + id + "|Action:" + action);
        } catch (Exception e) {

        }
    }

    public static void search(String query) {
        try {
            // The label starts with the package name; for example, the query cafe gives the
            // package name, a bar, then cafe.
            GuildsApp.getInstance().trackEvent("Main Events", "Search", GuildsApp.getAppPackageName() + "|" + query);
        } catch (Exception e) {

        }
    }

    public static void userApps(String action, String appName) {
        try {
            // Uses its own User Apps category, with the caller's string as the event action.
            GuildsApp.getInstance().trackEvent("User Apps", action, appName + "");
        } catch (Exception e) {

        }
    }

    public static void userReview(String appName) {
        try {
            GuildsApp.getInstance().trackEvent("Main Events", "User Review", GuildsApp.getAppPackageName() + " | Review: " + appName);
        } catch (Exception e) {

        }
    }

    public static void userProfilePhotoView(String userphoto){
        try {
            GuildsApp.getInstance().trackEvent("Main Events", "User Profile Photo View", " User photo: " + userphoto);
        } catch (Exception e) {

        }
    }
}
