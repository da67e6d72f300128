/*
 * Fills the list with FeatureRegistry.featuresById entries 208 and 209, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList208To209 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList208To209(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(208));
        add(FeatureRegistry.featuresById.get(209));
    }
}
