/*
 * Fills the list with FeatureRegistry.featuresById entries 7, 8 and 9, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList7To9 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList7To9(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(7));
        add(FeatureRegistry.featuresById.get(8));
        add(FeatureRegistry.featuresById.get(9));
    }
}
