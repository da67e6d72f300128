/*
 * Expands a place's feature list when the show-more button is tapped. It passes each feature from
 * index 4 onward to the owner's addFeature, and hides the showMoreFeaturesButton inside the given
 * view.
 */
package com.elvavex.guilds.placedetail;

import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.FeatureModel;

/**
 * Inner listener
 * handles SHOW MORE FEATURES button clicks
 **/
class ShowMoreFeaturesListener implements View.OnClickListener {
    final PlaceDetailViewHolder owner;
    final FeatureModel featureModel;
    final View view;

    ShowMoreFeaturesListener(PlaceDetailViewHolder owner, FeatureModel featureModel, View view) {
        this.owner = owner;
        this.featureModel = featureModel;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The loop starts at index 4. For example, with 7 features, indices 4, 5 and 6 are added.
        // With 4 or fewer features the body never runs, so the button stays visible.
        for (int i = 4; i < featureModel.features.size(); i++) {
            owner.addFeature(featureModel.features.get(i));
            view.findViewById(R.id.showMoreFeaturesButton).setVisibility(View.GONE);
        }
    }
}
