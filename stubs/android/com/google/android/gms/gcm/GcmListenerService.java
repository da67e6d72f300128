// Stand-in for Google Cloud Messaging's GcmListenerService (Google's push service): the push host starts
// the service with a com.google.android.c2dm.intent.RECEIVE intent, the sender in "from" and the
// message's fields as the other extras; each start hands them to onMessageReceived off the main thread,
// then stops the service for that start id.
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

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // All RECEIVE intents reach onMessageReceived; the library routes
                    // deleted-message notices to onDeletedMessages.
                    if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
                        Bundle data = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
                        String from = data.getString("from");
                        data.remove("from");
                        onMessageReceived(from, data);
                    }
                } finally {
                    stopSelf(startId);
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    public void onMessageReceived(String from, Bundle data) {
    }
}
