/*
 * Runnable posted by FeatureFilterFragment. It adds each feature from the fragment's features
 * list, in order, to the adapter it was given, and it reads that list only when run executes.
 */
package com.elvavex.guilds.home.filter;

import com.elvavex.guilds.Adapters.recycler.FilterAdapter;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

class FeatureLoadTask implements Runnable {
    final FeatureFilterFragment fragment;
    final FilterAdapter adapter;

    FeatureLoadTask(FeatureFilterFragment featureFilterFragment, FilterAdapter filterAdapter) {
        fragment = featureFilterFragment;
        adapter = filterAdapter;
    }

    @Override
    public void run() {
        for (Feature f : fragment.features) {
            adapter.addFeature(f);
        }
    }
}
