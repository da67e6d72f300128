/*
 * Two values, ids 23 and 24, fetched from the shared registry when the catalog constructs this
 * list and kept at indices 0 and 1.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 23 - 24
class ValueListTwentyThreeTwentyFour extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListTwentyThreeTwentyFour(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(23));
        add(FeatureRegistry.featuresById.get(24));
    }
}
//endregion
