/*
 * Question-dialog button handler that reacts only to the submit button id, opening the
 * login/register screen through FragmentNavigator. Any other button id does nothing here.
 */
package com.elvavex.guilds.placedetail;

import android.view.View;

import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;

class ItemOptionCallback implements OnQuestionButtonListener {

    final PlaceDetailViewHolder owner;

    ItemOptionCallback(PlaceDetailViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // button 2 opens the login page
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            FragmentNavigator.showLoginRegister(MainActivity.getInstance(), true);
        }
    }
}
