/*
 * Fills the list with FeatureRegistry.featuresById entries 197 and 198, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList197To198 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList197To198(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(197));
        add(FeatureRegistry.featuresById.get(198));
    }
}
