/*
 * Fills the list with FeatureRegistry.featuresById entries 231 and 232, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList231To232 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList231To232(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(231));
        add(FeatureRegistry.featuresById.get(232));
    }
}
