/*
 * Adds each feature from the fragment's list to its adapter in list order. It runs from a delayed
 * Handler post, after setupViews has set both fields.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

class FeatureListLoader implements Runnable {

    final EditFeaturesFragment fragment;

    FeatureListLoader(final EditFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        for (Feature feature : fragment.features) {
            fragment.featuresAdapter.addFeature(feature);
        }
    }
}
