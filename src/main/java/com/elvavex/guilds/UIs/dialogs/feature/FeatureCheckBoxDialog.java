/*
 * Builds a scrollable vertical list of PersianCheckBox rows from feature.featureValues, each
 * checked from its isSelected flag. Every row gets a FeatureValueCheckListener holding this
 * dialog, its value and its index. The positive button has no listener of its own, so it only
 * closes the dialog.
 */
package com.elvavex.guilds.UIs.dialogs.feature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.UIs.Widgets.PersianCheckBox;

/**
 * One check box per value of a multi-select feature; each toggle is written to the value at once.
 */
public abstract class FeatureCheckBoxDialog extends AlertDialog {

    public FeatureCheckBoxDialog(Context context, Feature feature) {
        super(context);
        setTitle(feature.name);
        LinearLayout holder = new LinearLayout(context);
        holder.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < feature.featureValues.size(); i++) {
            FeatureValue value = feature.featureValues.get(i);
            PersianCheckBox checkBox = new PersianCheckBox(context);
            checkBox.setText(value.name);
            // Set before the listener is attached, so restoring the saved choice fires no change
            // callback.
            checkBox.setChecked(value.isSelected);
            checkBox.setOnChangeListener(new FeatureValueCheckListener(this, value, i));
            holder.addView(checkBox);
        }
        ScrollView scrollView = new ScrollView(context);
        // The ScrollView keeps long lists of values reachable.
        scrollView.addView(holder);
        setView(scrollView);
        setButton(BUTTON_POSITIVE, "تایید", (DialogInterface.OnClickListener) null);
    }

    public abstract void onSelectionResult(int selectedItem);
}
