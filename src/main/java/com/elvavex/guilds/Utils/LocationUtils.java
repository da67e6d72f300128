package com.elvavex.guilds.Utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Checks on the device's location settings.
 */
public class LocationUtils {

    /**
     * True when either the GPS or the network location provider is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        // Only the switches count. This says nothing about permission or whether a fix is
        // available.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
