/*
 * Fills the list with FeatureRegistry.featuresById entries 205, 206 and 207, in that order, and
 * keeps the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList205To207 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList205To207(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(205));
        add(FeatureRegistry.featuresById.get(206));
        add(FeatureRegistry.featuresById.get(207));
    }
}
