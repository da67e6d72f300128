// Stand-in for Google Cloud Messaging's GcmPubSub (Google's push service): logs the topic
// subscriptions instead of sending them.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public class GcmPubSub {
    private static GcmPubSub instance;

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null)
            instance = new GcmPubSub();
        return instance;
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        // Any topic is only logged here; GCM throws IllegalArgumentException for a topic not under
        // /topics/.
        Log.d("GcmPubSub", "subscribe " + registrationToken + " to " + topic);
    }
}
