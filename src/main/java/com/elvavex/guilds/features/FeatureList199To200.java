/*
 * Fills the list with FeatureRegistry.featuresById entries 199 and 200, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList199To200 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList199To200(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(199));
        add(FeatureRegistry.featuresById.get(200));
    }
}
