/*
 * Fills the list with FeatureRegistry.featuresById entries 195 and 196, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList195To196 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList195To196(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(195));
        add(FeatureRegistry.featuresById.get(196));
    }
}
