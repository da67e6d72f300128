/*
 * Shows centred messages in a custom text view. The last toast is kept in a static field, so each
 * new message cancels the one still on screen instead of queuing behind it.
 */
package com.elvavex.guilds.UIs;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;

public class ToastHelper {

    private static Toast currentToast;

    public static void showToast(Context context, String message){
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int length) {
        // A null context makes the call a no-op and leaves any current toast showing.
        if (context == null){
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = new Toast(context);
        PersianTextView toastView = new PersianTextView(context);
        toastView.setBackgroundResource(R.drawable.toaster_bg);
        toastView.setGravity(Gravity.CENTER);
        toastView.setTextColor(context.getResources().getColor(R.color.white));
        toastView.setText(message);
        // These padding values are raw pixels, not density-independent units.
        toastView.setPadding(20, 5, 20, 5);

        currentToast.setView(toastView);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }
}
