// Stand-in for Fabric's Kit (a crash-reporting SDK no registry serves): a part that Fabric starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit<Result> {
    protected abstract void onStart(Context context);
}
