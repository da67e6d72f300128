/*
 * Fills the list with FeatureRegistry.featuresById entries 235 and 236, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList235To236 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList235To236(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(235));
        add(FeatureRegistry.featuresById.get(236));
    }
}
