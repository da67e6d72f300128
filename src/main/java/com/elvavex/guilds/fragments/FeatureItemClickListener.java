/*
 * Routes a tapped feature row to the dialog for its type: single-select, multi-select, spinner or
 * number-percent. Any other type does nothing. Each dialog gets this listener, the activity, the
 * feature and the row position, so it can refresh that row of the fragment's adapter when a
 * selection is made.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Adapters.recycler.FeatureItemListener;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

class FeatureItemClickListener implements FeatureItemListener {

    /**
     * Fragment whose adapter the dialogs reach through this field.
     */
    final EditFeaturesFragment fragment;

    FeatureItemClickListener(EditFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFeatureClick(View view, final Feature feature, final int position) {

        if (feature.featureType == Feature.Type.SingleSelect) {

            new SingleSelectFeatureDialog(this,fragment.getActivity(),feature,position).show();

        } else if (feature.featureType == Feature.Type.MultiSelect) {

            new MultiSelectFeatureDialog(this,fragment.getActivity(),feature,position).show();

        } else if (feature.featureType == Feature.Type.Spinner) {

            new SpinnerFeatureDialog(this,fragment.getActivity(),feature,position).show();

        } else if (feature.featureType == Feature.Type.NumberPercent) {

            new NumberPercentFeatureDialog(this,fragment.getActivity(),feature,position).show();
        }
    }

}
