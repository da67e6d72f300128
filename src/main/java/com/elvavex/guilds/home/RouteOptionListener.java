/*
 * Handles the buttons of the route dialog for a destination fixed when the dialog was built.
 */
package com.elvavex.guilds.home;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.Utils.IntentHelper;

class RouteOptionListener implements OnQuestionButtonListener {

    HomeMapFragment fragment;
    LatLng location;

    RouteOptionListener(HomeMapFragment fragment, LatLng location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // The submit button hands the stored coordinates to IntentHelper.openRoute. The left
        // button opens the in-app trace-route screen after 500 ms through OpenRouteRunnable. Any
        // other button does nothing.
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            IntentHelper.openRoute(fragment.getActivity(), location);
        }
        else if (button == QuestionDialog.GuildsQuestionDialogLeftButtonId) {
            new Handler().postDelayed(new OpenRouteRunnable(this), 500);
        }
    }
}
