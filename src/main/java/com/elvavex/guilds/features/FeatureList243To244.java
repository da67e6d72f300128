/*
 * Fills the list with FeatureRegistry.featuresById entries 243 and 244, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList243To244 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList243To244(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(243));
        add(FeatureRegistry.featuresById.get(244));
    }
}
