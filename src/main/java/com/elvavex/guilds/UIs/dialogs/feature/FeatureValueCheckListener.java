package com.elvavex.guilds.UIs.dialogs.feature;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.UIs.Widgets.OnCheckedListener;

/**
 * Writes one check box's state to its feature value and reports the value's index.
 */
class FeatureValueCheckListener implements OnCheckedListener {
    final FeatureCheckBoxDialog dialog;
    final FeatureValue value;
    final int index;

    FeatureValueCheckListener(FeatureCheckBoxDialog dialog, FeatureValue value, int index) {
        this.dialog = dialog;
        this.value = value;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // The value is set before the dialog hears of it, so onSelectionResult already sees the
        // new state. index is the position given by the dialog.
        value.isSelected = checked;
        dialog.onSelectionResult(index);
    }
}
