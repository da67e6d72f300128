/*
 * Passes the feature's title and its value names to ChoiceDialog, which reports the tapped row
 * through onItemSelected.
 */
package com.elvavex.guilds.UIs.dialogs.feature;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.UIs.dialogs.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one value of a single-select feature; the chosen value becomes the only selected one.
 */
public abstract class FeatureListDialog extends ChoiceDialog {

    private Feature feature;

    public FeatureListDialog(Context context, Feature feature) {
        // valueNames is static because it runs before super returns, when instance fields are not
        // yet set.
        super(context, feature.name, valueNames(feature));
        this.feature = feature;
    }

    private static List<String> valueNames(Feature feature) {
        List<String> names = new ArrayList<>();
        for (FeatureValue value : feature.featureValues) {
            names.add(value.name);
        }
        return names;
    }

    public abstract void onSelectionResult(int selectedItem);

    @Override
    public void onItemSelected(String title, int position, View view) {
        for (int i = 0; i < feature.featureValues.size(); i++) {
            // Writes into the Feature object the caller passed in; for example, position 2 of 4
            // leaves only index 2 true.
            feature.featureValues.get(i).isSelected = i == position;
        }
        // Subclasses receive the index only after the flags are updated.
        onSelectionResult(position);
    }
}
