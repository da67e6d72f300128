/*
 * Fills the list with FeatureRegistry.featuresById entries 201, 202, 203 and 204, in that order,
 * and keeps the FeatureCatalog that created it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList201To204 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList201To204(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(201));
        add(FeatureRegistry.featuresById.get(202));
        add(FeatureRegistry.featuresById.get(203));
        add(FeatureRegistry.featuresById.get(204));
    }
}
