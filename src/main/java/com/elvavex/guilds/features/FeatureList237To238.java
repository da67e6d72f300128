/*
 * Fills the list with FeatureRegistry.featuresById entries 237 and 238, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList237To238 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList237To238(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(237));
        add(FeatureRegistry.featuresById.get(238));
    }
}
