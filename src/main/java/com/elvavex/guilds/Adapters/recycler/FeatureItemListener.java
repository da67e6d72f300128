/*
 * Callback that receives the clicked view, its Feature and that row's adapter position.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.view.View;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

public interface FeatureItemListener {
    public void onFeatureClick(View view, Feature f, int position);
}
