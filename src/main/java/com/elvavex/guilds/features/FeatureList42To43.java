/*
 * Fills the list with FeatureRegistry.featuresById entries 42 and 43, in that order, and keeps the
 * creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList42To43 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList42To43(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(42));
        add(FeatureRegistry.featuresById.get(43));
    }
}
