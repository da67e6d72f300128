/*
 * Three values with registry ids 1, 2 and 3, added in ascending order; this list backs the first
 * catalog entry, index 0.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 1 - 3
class ValueListOneToThree extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListOneToThree(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(1));
        add(FeatureRegistry.featuresById.get(2));
        add(FeatureRegistry.featuresById.get(3));
    }
}
//endregion
