/*
 * Fills the list with FeatureRegistry.featuresById entries 10 and 11, in that order, and keeps the
 * creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList10To11 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList10To11(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(10));
        add(FeatureRegistry.featuresById.get(11));
    }
}
