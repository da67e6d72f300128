/*
 * Obtains this device's push registration token on a background thread and passes it to a callback
 * on the main thread. Along the way it subscribes the device to a fixed shared topic and to a
 * topic named after this app's package, which GCMMessageHandler treats as addressed to this app.
 * If getting the token throws, the callback receives null. A failed subscription is only logged,
 * and the token is still delivered.
 */
package com.elvavex.guilds.Logics.PushService;

import android.os.AsyncTask;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.elvavex.guilds.GuildsApp;

import java.io.IOException;

public class GcmToken {
    /**
     * Sender id passed to every token request.
     */
    public static String GcmSenderId = "YOUR_GCM_SENDER_ID";

    /**
     * Must be called on the main thread, as AsyncTask requires for execute; onReady then runs
     * there too.
     */
    public static void getToken(GetTokenCallback getTokenCallback) {
        new AsyncLoader(getTokenCallback).execute();
    }

    public static class AsyncLoader extends AsyncTask<Void, Void, String> {
        GetTokenCallback getTokenCallback;

        public AsyncLoader(GetTokenCallback getTokenCallback) {
            this.getTokenCallback = getTokenCallback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String token = null;
            try {
                token = InstanceID.getInstance(GuildsApp.getContext()).getToken(GcmToken.GcmSenderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE);
                try {
                    String topicName = "/topics/" + GuildsApp.getAppPackageName();
                    // A token for the same sender and scope is used for both topic subscriptions.
                    String subscriptionToken = InstanceID.getInstance(GuildsApp.getContext()).getToken(GcmToken.GcmSenderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                    GcmPubSub.getInstance(GuildsApp.getContext()).subscribe(subscriptionToken, "/topics/wikicity", null);
                    GcmPubSub.getInstance(GuildsApp.getContext()).subscribe(subscriptionToken, topicName, null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                token = null;
            }

            return token;
        }

        @Override
        protected void onPostExecute(String tk) {
            super.onPostExecute(tk);
            // Receives null when the token request threw.
            this.getTokenCallback.onReady(tk);
        }
    }

    /**
     * Token Interface
     */
    public interface GetTokenCallback {
        void onReady(String token);
    }
}
