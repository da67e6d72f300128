/*
 * Relays check-state changes of a PersianCheckBox's inner compound button to that checkbox's
 * onCheckedListener, passing only the new boolean.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.widget.CompoundButton;

class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PersianCheckBox checkBox;
    CheckBoxChangeListener(PersianCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // With no listener set, the change is dropped without any notification.
        if(checkBox.onCheckedListener != null) {
            checkBox.onCheckedListener.onCheckedChanged(checked);
        }
    }
}
