/*
 * Single-select form of the feature list dialog that keeps the listener and row position it was
 * opened for.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.UIs.dialogs.feature.FeatureListDialog;

class SingleSelectFeatureDialog extends FeatureListDialog {

    final FeatureItemClickListener listener;
    final int position;

    SingleSelectFeatureDialog(FeatureItemClickListener listener, Context context,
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
