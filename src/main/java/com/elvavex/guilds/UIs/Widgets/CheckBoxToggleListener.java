/*
 * Click handler that flips a PersianCheckBox's inner checkbox and then reports the new state to
 * its onCheckedListener, so a tap on the attached view toggles it.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.view.View;

class CheckBoxToggleListener implements View.OnClickListener {
    final PersianCheckBox checkBox;
    CheckBoxToggleListener(PersianCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        // The current state is read first; the listener receives the state after the flip, never
        // the old one.
        if (checkBox.innerCheckBox.isChecked()) {
            checkBox.innerCheckBox.setChecked(false);
            if(checkBox.onCheckedListener != null) {
                checkBox.onCheckedListener.onCheckedChanged(false);
            }
        } else {
            checkBox.innerCheckBox.setChecked(true);
            if(checkBox.onCheckedListener != null) {
                checkBox.onCheckedListener.onCheckedChanged(true);
            }
        }
    }
}
