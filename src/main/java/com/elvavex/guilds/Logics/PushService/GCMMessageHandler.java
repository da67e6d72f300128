/*
 * Receives push messages, decides whether this app should show each one, and posts it as a system
 * notification. onMessageReceived parses the JSON payload into a GcmMessageModel, stores the
 * sender in the from field that isAllowPackage reads, and filters on text, allowed packages and
 * version range. A message that passes goes to a LongOperation task. Its doInBackground downloads
 * images and builds the notification and its tap intent off the main thread. Its onPostExecute
 * then picks an id and posts the notification. The task keeps the model and the background image
 * in fields so the second step can read what the first produced.
 */
package com.elvavex.guilds.Logics.PushService;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.gson.Gson;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Gcm Events Class
 */
public class GCMMessageHandler extends GcmListenerService {
    /**
     * Sender of the message being handled; onMessageReceived must set it before isAllowPackage
     * runs, because the topic checks read it.
     */
    String from;

    /**
     * Returns a value from MIN inclusive to MAX exclusive; with 100 and 5000 that is 100 to 4999.
     * MAX must be greater than MIN or Random.nextInt throws.
     */
    public static int getRandomNumber(int MIN, int MAX) {

        return new Random().nextInt(MAX - MIN) + MIN;
    }

    /**
     * Decides whether this app should show the message. A single allowPackages entry must equal
     * this package. An empty list (no restriction) or a list containing this package lets direct
     * messages and this app's own topic through; for any other topic, the apps sharing the custom
     * category settle among themselves which one shows it.
     */
    private boolean isAllowPackage(GcmMessageModel gcmMessageModel) {


        if (gcmMessageModel.getAllowPackages().size() == 1) {
            if (gcmMessageModel.getAllowPackages().get(0).toLowerCase().trim().equals(GuildsApp.getAppPackageName().toLowerCase())) {
                return true;
            }
            return false;
        } else if (gcmMessageModel.getAllowPackages().size() == 0 || (gcmMessageModel.getAllowPackages().indexOf(GuildsApp.getAppPackageName().toLowerCase()) > -1)) {
            // Messages on the per-app topic that GcmToken subscribes to always target this app.
            if (from.contentEquals("/topics/" + GuildsApp.getAppPackageName())) {
                return true;
            }
            // Non-topic senders address this device directly, so no arbitration among apps is
            // needed.
            if (!from.startsWith("/topics")) {
                return true;
            }

            // Finds installed apps whose activities declare the shared category, so that a message
            // on a topic several of them subscribe to is shown by just one of them.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory("ElvavexGuilds");
            List<ResolveInfo> pkgAppsList = GuildsApp.getContext().getPackageManager().queryIntentActivities(intent, 0);
            if (pkgAppsList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (ResolveInfo obj : pkgAppsList) {
                    try {
                        PackageInfo info = GuildsApp.getContext().getPackageManager().getPackageInfo(obj.activityInfo.packageName, 0);
                        int version = info.versionCode;


                        // Only apps whose own versionCode fits the message's range compete; a null
                        // or 0 bound means no limit on that side.
                        if ((gcmMessageModel.minVersion == null || gcmMessageModel.minVersion == 0 || version >= gcmMessageModel.minVersion) && (gcmMessageModel.maxVersion == null || gcmMessageModel.maxVersion == 0 || version <= gcmMessageModel.maxVersion)) {
                            list.add(obj.activityInfo.packageName.toLowerCase());

                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                if (list.size() > 0) {
                    // The alphabetically first eligible package wins. Example: eligible com.b and
                    // com.a sort to [com.a, com.b], so com.b returns false here while com.a falls
                    // through to true.
                    Collections.sort(list);
                    if (!list.get(0).equals(GuildsApp.getAppPackageName().toLowerCase())) {
                        return false;
                    }
                    if (list.size() == 1) {
                        return true;
                    }
                }
            }

            // Also reached when no app with the category was found or none of them was eligible,
            // so this app then shows the message.
            return true;
        }

        // A list of two or more packages that does not contain this package rejects the message.
        return false;
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // The payload is a JSON string under the message key, which Gson maps onto the model's
        // SerializedName fields.
        String message = data.getString("message");
        this.from = from;

        Log.e("from is", "" + from);

        Gson gson = new Gson();
        GcmMessageModel gcmMessageModel = gson.fromJson(message, GcmMessageModel.class);


        // Shows the message only when text is non-blank, the package filter passes, and this app's
        // versionCode lies within the range, where null or 0 disables a bound. Example: minVersion
        // 10 and maxVersion 0 accept version 12 and reject version 9.
        if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.text) && isAllowPackage(gcmMessageModel) && ((gcmMessageModel.minVersion == null || gcmMessageModel.minVersion == 0 || GuildsApp.getVersionCode() >= gcmMessageModel.minVersion) && (gcmMessageModel.maxVersion == null || gcmMessageModel.maxVersion == 0 || GuildsApp.getVersionCode() <= gcmMessageModel.maxVersion))) {
            LongOperation task = new LongOperation(GuildsApp.getContext());
            task.execute(gcmMessageModel);
        }


    }


    /**
     * Posts a notification for the model without the filters that onMessageReceived applies.
     */
    public void showNotification(GcmMessageModel gcmMessageModel) {
        LongOperation task = new LongOperation(GuildsApp.getContext());
        task.execute(gcmMessageModel);
    }

    /**
     * Each instance handles one message: AsyncTask runs only once per instance, and doInBackground
     * uses just the first model passed.
     */
    class LongOperation extends AsyncTask<GcmMessageModel, Void, NotificationCompat.Builder> {

        /**
         * Set in doInBackground and read in onPostExecute, which runs after it; backImage below
         * works the same way.
         */
        GcmMessageModel gcmMessageModel;
        Bitmap backImage = null;
        public Context context;

        public LongOperation(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected NotificationCompat.Builder doInBackground(GcmMessageModel... gcmMessageModels) {
            gcmMessageModel = gcmMessageModels[0];
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);


            // The background image is fetched only on Jelly Bean and later, the same condition
            // onPostExecute checks before attaching the expanded view.
            if (gcmMessageModel.hasBackgroundImagePath() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                backImage = getBitmapFromURL(gcmMessageModel.backgroundImagePath);
            }


            if (gcmMessageModel.hasImagePath()) {
                try {
                    // A failed download leaves b null, so the scaling call throws and the catch
                    // falls back to the default small icon with no large icon.
                    Bitmap b = getBitmapFromURL(gcmMessageModel.imagePath);
                    // Example: density 2.0 gives a scale of 2/3, so a 300 by 300 image becomes 200
                    // by 200.
                    float scale = getImageFactor(this.context.getResources());
                    b = Bitmap.createScaledBitmap(b, (int) (b.getWidth() * scale), (int) (b.getHeight() * scale), false);
                    if (b != null) {
                        builder.setLargeIcon(b);
                        builder.setSmallIcon(R.drawable.notify);
                    }
                } catch (Exception e) {
                    builder.setSmallIcon(R.drawable.notify);
                }
            } else {
                // The markers me and self, in any case, choose the app's launcher icon as the
                // small icon; hasImagePath excludes them so no download is tried.
                if (gcmMessageModel.imagePath != null && (gcmMessageModel.imagePath.toLowerCase().equals("me") || gcmMessageModel.imagePath.toLowerCase().equals("self"))) {
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                } else {
                    builder.setSmallIcon(R.drawable.notify);
                }
            }

            if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.title)) {
                builder.setContentTitle(gcmMessageModel.title);
            }

            builder.setContentText(gcmMessageModel.text);

            if (gcmMessageModel.sound) {
                try {
                    Uri tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    if (tone != null) {
                        builder.setSound(tone);
                    }
                } catch (Exception e) {

                }
            }

            if (gcmMessageModel.vibrate) {
                try {
                    // The pattern waits 200 ms, vibrates 200 ms, then waits 200 ms.
                    builder.setVibrate(new long[]{200, 200, 200});
                } catch (Exception e) {

                }
            }


            // A payload without autoCancel leaves it false, so the notification stays after being
            // tapped.
            builder.setAutoCancel(gcmMessageModel.autoCancel);

            // Becomes true only when the message supplies data, an installed package, a type or
            // extras; otherwise no tap action is attached.
            boolean applyIntent = false;
            Intent mainIntent = new Intent();
            if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.intent_Data)) {
                applyIntent = true;
                mainIntent.setData(Uri.parse(gcmMessageModel.intent_Data));
            }

            if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.intent_Package)) {
                // The value me stands for this app's own package name.
                if (gcmMessageModel.intent_Package.toLowerCase().equals("me") || gcmMessageModel.intent_Package.toLowerCase().equals("me")) {
                    gcmMessageModel.intent_Package = GuildsApp.getAppPackageName();
                }
                if (GuildsApp.isPackageInstalled(gcmMessageModel.intent_Package)) {
                    // The launcher intent replaces mainIntent and drops any data set from
                    // intent_Data above; intent_PackageData below can supply new data.
                    if (gcmMessageModel.intent_StandardLaunchPackage) {
                        PackageManager manager = context.getPackageManager();
                        Intent launchIntent = manager.getLaunchIntentForPackage(gcmMessageModel.intent_Package);
                        if (launchIntent != null) {
                            mainIntent = launchIntent;
                            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                    applyIntent = true;
                    if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.intent_PackageData)) {
                        mainIntent.setData(Uri.parse(gcmMessageModel.intent_PackageData));
                    }

                    // ACTION_MAIN and ACTION_EDIT are mapped to their Intent constants, any other
                    // non-blank string is used as given, and a blank value or ACTION_VIEW gives
                    // the view action.
                    if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.intent_Action) && !gcmMessageModel.intent_Action.equals("ACTION_VIEW")) {
                        if (gcmMessageModel.intent_Action.equals("ACTION_MAIN"))
                            mainIntent.setAction(Intent.ACTION_MAIN);
                        else if (gcmMessageModel.intent_Action.equals("ACTION_EDIT"))
                            mainIntent.setAction(Intent.ACTION_EDIT);
                        else
                            mainIntent.setAction(gcmMessageModel.intent_Action);
                    } else {
                        mainIntent.setAction(Intent.ACTION_VIEW);
                    }
                    // Binding the package makes the intent resolve only to activities of that app.
                    mainIntent.setPackage(gcmMessageModel.intent_Package);


                } else {
                    // If the named package is not installed, the intent gets the view action, is
                    // not bound to a package, and applyIntent is left as it was.
                    mainIntent.setAction(Intent.ACTION_VIEW);
                }
            } else {
                mainIntent.setAction(Intent.ACTION_VIEW);
            }

            if (!GcmMessageModel.isNullOrWhiteSpace(gcmMessageModel.intent_Type)) {
                applyIntent = true;
                // Intent.setType clears any URI set earlier, so a message with both data and type
                // ends up with only the type.
                mainIntent.setType(gcmMessageModel.intent_Type);
            }

            // Each entry from intent_ExtrasJson becomes a string extra.
            for (GcmMessageModel.KeyValueModel col : gcmMessageModel.getIntentExtras()) {
                applyIntent = true;
                mainIntent.putExtra(col.key, col.value);
            }


            if (applyIntent) {
                // With request code 0 and FLAG_UPDATE_CURRENT, a later intent that matches an
                // earlier one by action, data, type, package and categories reuses that pending
                // intent with the new extras.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }


            return builder;
        }


        /**
         * Returns null when the URL is malformed, the connection fails, or the bytes do not decode
         * as an image.
         */
        public Bitmap getBitmapFromURL(String src) {
            Bitmap myBitmap = null;
            try {
                URL url = new URL(src);
                HttpURLConnection connection = null;
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                myBitmap = BitmapFactory.decodeStream(input);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return myBitmap;
        }

        public float getImageFactor(Resources r) {
            DisplayMetrics metrics = r.getDisplayMetrics();
            // Density 3 keeps the downloaded size, density 1.5 halves it, and density 4 enlarges
            // it by a third.
            float multiplier = metrics.density / 3f;
            return multiplier;
        }


        @Override
        protected void onPostExecute(NotificationCompat.Builder notificationCompat) {
            super.onPostExecute(notificationCompat);

            if (notificationCompat != null) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

                // A null or 0 notificationId gets a random id from 100 to 4999.
                int id = this.gcmMessageModel.notificationId == null ? 0 : this.gcmMessageModel.notificationId;
                if (id == 0) {
                    id = GCMMessageHandler.getRandomNumber(100, 5000);
                }


                Notification notification = notificationCompat.build();
                // Build the RemoteViews
                if (backImage != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The expanded view shows the downloaded background image with the title and
                    // text on separate lines.
                    RemoteViews bigView = new RemoteViews(this.context.getPackageName(), R.layout.notification_custom_layout);
                    // Set the background image and the text
                    bigView.setImageViewBitmap(R.id.NotificationImage, backImage);
                    bigView.setTextViewText(R.id.NotificationText, this.gcmMessageModel.title + "\n" + this.gcmMessageModel.text);

                    // Apply the Custom RemoteView
                    notification.bigContentView = bigView;
                }



                // A nonzero id that a later message reuses replaces the earlier notification
                // instead of adding a new one.
                notificationManager.notify(id, notification);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


    }
}
