/*
 * Spinner form of the feature dialog that keeps the listener and row position it was opened for.
 */
package com.elvavex.guilds.fragments;

import android.content.Context;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.UIs.dialogs.feature.FeatureSpinnerDialog;

class SpinnerFeatureDialog extends FeatureSpinnerDialog {

    final FeatureItemClickListener listener;
    final int position;

    SpinnerFeatureDialog(FeatureItemClickListener listener, Context context,
                         Feature feature, int position) {
        super(context, feature);
        this.listener = listener;
        this.position = position;
    }

    /**
     * Ignores selectedItem and only rebinds the row at position through the fragment's adapter.
     */
    @Override
    public void onSelectionResult(int selectedItem) {
        listener.fragment.featuresAdapter.notifyItemChanged(position);
    }
}
