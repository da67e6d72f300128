/*
 * Fills the list with FeatureRegistry.featuresById entries 241 and 242, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList241To242 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList241To242(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(241));
        add(FeatureRegistry.featuresById.get(242));
    }
}
