/*
 * Fills the list with FeatureRegistry.featuresById entries 221 and 222, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList221To222 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList221To222(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(221));
        add(FeatureRegistry.featuresById.get(222));
    }
}
