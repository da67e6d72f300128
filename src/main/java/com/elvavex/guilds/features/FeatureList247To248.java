/*
 * Fills the list with FeatureRegistry.featuresById entries 247 and 248, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList247To248 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList247To248(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(247));
        add(FeatureRegistry.featuresById.get(248));
    }
}
