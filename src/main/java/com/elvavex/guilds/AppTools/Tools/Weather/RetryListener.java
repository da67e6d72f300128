/*
 * Button handler for the weather error dialog: the left button leaves the tool through the main
 * activity's back handling, and any other button restarts the load chain from current weather.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import android.view.View;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

class RetryListener implements OnQuestionButtonListener {
    final WeatherFragment fragment;

    RetryListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        try{
            // Cleared first so that a later failure can open a new dialog, because showErrorDialog
            // does nothing while this flag is true.
            fragment.errorShowing = false;
            if (button == QuestionDialog.GuildsQuestionDialogLeftButtonId)
                MainActivity.getInstance().onBackPressed();
            else
                fragment.loadCurrentWeather();
        }catch (Exception ignored){}
    }
}
