/*
 * Fills the list with FeatureRegistry.featuresById entries 210 and 211, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList210To211 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList210To211(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(210));
        add(FeatureRegistry.featuresById.get(211));
    }
}
