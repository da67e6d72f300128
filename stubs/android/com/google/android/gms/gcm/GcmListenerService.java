// Stand-in for Google Cloud Messaging's GcmListenerService (Google's push service): a plain service
// whose onMessageReceived the app overrides; nothing delivers messages without Google's servers.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(String from, Bundle data) {
    }
}
