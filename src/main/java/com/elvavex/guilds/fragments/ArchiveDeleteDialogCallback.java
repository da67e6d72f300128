/*
 * Asks for confirmation before deleting an archived place. When the dialog reports the submit
 * button, the stored entry is deleted asynchronously. ArchiveDeleteListener, which gets this
 * object, then uses the captured fragment, item and position to update the list and remove the
 * pictures.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

class ArchiveDeleteDialogCallback implements OnQuestionButtonListener{
    final PlaceArchiveFragment fragment;
    final int position;
    final TempPlaceEntry item;

    ArchiveDeleteDialogCallback(PlaceArchiveFragment fragment, TempPlaceEntry item, int position){
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }
    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // Any other button id does nothing.
        if(button==QuestionDialog.GuildsQuestionDialogSubmitButtonId)
            TempPlaceDatabase.getInstance().deleteTempAsync(item,new ArchiveDeleteListener(this));
    }
}
