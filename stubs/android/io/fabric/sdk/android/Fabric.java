// Stand-in for Fabric (a crash-reporting SDK no registry serves): starts the given kits once per process.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric instance;

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
            for (Kit kit : kits)
                kit.onStart(context);
        }
        return instance;
    }
}
