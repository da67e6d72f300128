package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

/**
 * Deletes the entry from the database only when the confirm button, code 2, is pressed.
 */
class ArchiveDeleteDialogCallback implements OnQuestionButtonListener{
    final PlaceArchiveFragment fragment;
    final int position;
    final TempPlaceEntry item;

    ArchiveDeleteDialogCallback(PlaceArchiveFragment p, TempPlaceEntry i, int pos){
        fragment = p;
        item = i;
        position = pos;
    }
    @Override
    public void onButtonClick(int code, View view, String text) {
        if(code==QuestionDialog.GuildsQuestionDialogSubmitButtonId)
            TempPlaceDatabase.getInstance().deleteTempAsync(item,new ArchiveDeleteListener(this));
    }
}
