package com.elvavex.guilds.UIs.dialogs.feature;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.pickers.FeatureValuesAdapter;

/**
 * Picks one value of a spinner feature from a drop-down; the pick closes the dialog.
 */
public abstract class FeatureSpinnerDialog extends AlertDialog implements AdapterView.OnItemSelectedListener {

    private Feature feature;

    public FeatureSpinnerDialog(Context context, Feature feature) {
        super(context);
        this.feature = feature;
        setTitle(feature.name);
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new FeatureValuesAdapter(context, feature));
        spinner.setOnItemSelectedListener(this);
        setView(spinner);
    }

    public abstract void onSelectionResult(int selectedItem);

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "choose" prompt, which the spinner also reports when first laid out.
        if (position == 0) {
            return;
        }
        for (int i = 0; i < feature.featureValues.size(); i++) {
            // Spinner positions are one ahead of featureValues because of the prompt, so position
            // 3 selects value 2.
            feature.featureValues.get(i).isSelected = i == position - 1;
        }
        onSelectionResult(position - 1);
        // The dialog closes only after a real value was picked, never on the prompt.
        dismiss();
    }

    /**
     * Nothing is cleared here; the values keep their previous selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
