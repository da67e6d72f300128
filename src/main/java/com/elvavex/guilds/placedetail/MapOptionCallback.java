/*
 * Handles the routing choice from MapNavigateListener's dialog. The submit button passes the
 * LatLng to IntentHelper.navigateWithGoogleMaps. The left button routes inside the app, but only
 * once SessionManager has a saved location. Otherwise it shows a toast and, if location services
 * are off, also opens the location settings.
 */
package com.elvavex.guilds.placedetail;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.LocationUtils;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.session.SessionManager;

class MapOptionCallback implements OnQuestionButtonListener {

    final MapNavigateListener owner;
    final LatLng latLng;

    MapOptionCallback(MapNavigateListener owner, LatLng lng) {
        this.owner = owner;
        this.latLng = lng;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // 2: route with Google Maps, 1: route inside the app
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            IntentHelper.navigateWithGoogleMaps(owner.context, latLng);
        } else if (button == QuestionDialog.GuildsQuestionDialogLeftButtonId) {
            if (SessionManager.getSavedLocation() == null) {
                // Location is enabled but nothing is saved yet, so the user is only told to retry
                // later and no settings are opened.
                if (LocationUtils.isLocationEnabled(owner.context)) {
                    ToastHelper.showToast(owner.context, "در حال حاظر امکان دسترسی به موقعیت فعلی شما وجود ندارد، لطفا بعدا تلاش کنید.");
                } else {
                    ToastHelper.showToast(owner.context, "برای این عمل ابتدا باید امکان موقعیت یابی را در دستگاه خود فعال کنید!");
                    MainActivity.getInstance().openLocationSettings();
                }
            } else {
                // Posted 500 ms later on a Handler bound to the calling thread's Looper;
                // DelayedLocationRunnable then opens the route-trace screen.
                new Handler().postDelayed(new DelayedLocationRunnable(this), 500);
            }
        }
    }
}
