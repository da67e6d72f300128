package com.elvavex.guilds.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvavex.guilds.GuildsApp;

/**
 * Connectivity state, read through the application instance.
 */
public class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) GuildsApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected. Connected does not prove
        // the internet is reachable.
        return info != null && info.isConnected();
    }
}
