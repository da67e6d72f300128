/*
 * Fills the list with FeatureRegistry.featuresById entries 245 and 246, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList245To246 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList245To246(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(245));
        add(FeatureRegistry.featuresById.get(246));
    }
}
