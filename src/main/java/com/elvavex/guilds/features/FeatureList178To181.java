/*
 * Fills the list with FeatureRegistry.featuresById entries 178, 179, 180 and 181, in that order,
 * and keeps the FeatureCatalog that created it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList178To181 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList178To181(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(178));
        add(FeatureRegistry.featuresById.get(179));
        add(FeatureRegistry.featuresById.get(180));
        add(FeatureRegistry.featuresById.get(181));
    }
}
