package com.elvavex.guilds.UIs.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Modal spinner with a message, shown while a request runs; the caller closes it.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        // A back press cannot close it, so the caller has to dismiss it when the request ends.
        setCancelable(false);
    }
}
