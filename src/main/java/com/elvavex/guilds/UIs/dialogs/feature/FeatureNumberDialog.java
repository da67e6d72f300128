/*
 * Turns each feature value name into a percent label in Persian digits and shows them on a number
 * picker that starts at the currently selected value. On confirm it writes the choice back into
 * the Feature's isSelected flags, then tells the subclass.
 */
package com.elvavex.guilds.UIs.dialogs.feature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.UIs.Widgets.PersianNumberPicker;
import com.elvavex.guilds.Utils.StringUtils;

/**
 * Picks one percent value of a feature on a number wheel; confirming selects it.
 */
public abstract class FeatureNumberDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private Feature feature;
    private PersianNumberPicker picker;

    public FeatureNumberDialog(Context context, Feature feature) {
        super(context);
        this.feature = feature;
        String[] names = new String[feature.featureValues.size()];
        // Falls back to index 0 when no value is selected; if several are selected, the last one
        // wins.
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            // For example, a value named 25 shows as %25 in Persian digits.
            names[i] = StringUtils.toPersianDigits("%" + feature.featureValues.get(i).name);
            if (feature.featureValues.get(i).isSelected)
                selected = i;
        }
        picker = new PersianNumberPicker(context);
        picker.setMinValue(0);
        // The range is 0 to n-1, so the picker value is itself the list index.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
        setTitle(feature.name);
        setView(picker);
        setButton(BUTTON_POSITIVE, "تایید", this);
    }

    public abstract void onSelectionResult(int selectedItem);

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button is set, and its value leaves exactly one entry selected.
        int value = picker.getValue();
        for (int i = 0; i < feature.featureValues.size(); i++) {
            feature.featureValues.get(i).isSelected = i == value;
        }
        onSelectionResult(value);
    }
}
