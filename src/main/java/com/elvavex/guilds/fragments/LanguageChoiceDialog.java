/*
 * A ChoiceDialog for the settings fragment, built from a title and a list of items. Its
 * item-selected callback is empty, so this subclass takes no action when an item is picked.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.UIs.dialogs.ChoiceDialog;

import java.util.List;

class LanguageChoiceDialog extends ChoiceDialog {

    final SettingFragment fragment;

    LanguageChoiceDialog(SettingFragment fragment, Context context, String title, List list) {
        super(context, title, list);
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(String title, int position, View view) {
        //not needed!
    }
}
