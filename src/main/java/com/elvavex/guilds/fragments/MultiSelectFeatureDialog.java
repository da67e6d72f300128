/*
 * Multi-select form of the feature check-box dialog that remembers the listener and row position
 * it was opened for.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.UIs.dialogs.feature.FeatureCheckBoxDialog;

class MultiSelectFeatureDialog extends FeatureCheckBoxDialog {

    final FeatureItemClickListener listener;
    final int position;

    MultiSelectFeatureDialog(FeatureItemClickListener listener, Context context,
                             Feature feature, int position) {
        super(context, feature);
        this.listener = listener;
        this.position = position;
    }

    /**
     * Ignores selectedItem and only asks the adapter to rebind the row at position.
     */
    @Override
    public void onSelectionResult(int selectedItem) {
        listener.fragment.featuresAdapter.notifyItemChanged(position);
    }
}
