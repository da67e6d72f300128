/*
 * Fills the list with FeatureRegistry.featuresById entries 223 and 224, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList223To224 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList223To224(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(223));
        add(FeatureRegistry.featuresById.get(224));
    }
}
