/*
 * Click handler for one ChoiceDialog row: it passes the row text and zero-based index to
 * onItemSelected, then cancels the dialog, so a selection closes it.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

class ChoiceItemClickListener implements View.OnClickListener {
    final ChoiceDialog dialog;
    final String text;
    final int index;

    ChoiceItemClickListener(ChoiceDialog dialog, String text, int index) {
        this.dialog = dialog;
        this.text = text;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onItemSelected(this.text, this.index, view);
        this.dialog.cancel();
    }
}
