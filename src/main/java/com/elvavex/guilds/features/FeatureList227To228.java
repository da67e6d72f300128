/*
 * Fills the list with FeatureRegistry.featuresById entries 227 and 228, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList227To228 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList227To228(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(227));
        add(FeatureRegistry.featuresById.get(228));
    }
}
