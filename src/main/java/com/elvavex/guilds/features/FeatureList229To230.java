/*
 * Fills the list with FeatureRegistry.featuresById entries 229 and 230, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList229To230 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList229To230(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(229));
        add(FeatureRegistry.featuresById.get(230));
    }
}
