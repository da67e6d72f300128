// Stand-in for Crashlytics (a crash-reporting SDK no registry serves): logs uncaught exceptions
// instead of uploading them, then hands them to the previous handler.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    @Override
    protected void onStart(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Log.e("Crashlytics", "crash in thread " + thread.getName(), e);
                if (previous != null)
                    previous.uncaughtException(thread, e);
            }
        });
    }
}
