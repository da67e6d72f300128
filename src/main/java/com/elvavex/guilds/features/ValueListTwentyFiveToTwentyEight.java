/*
 * Four option values, ids 25 through 28, read from the registry at construction and stored in
 * ascending order at indices 0 to 3.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 25 - 28
class ValueListTwentyFiveToTwentyEight extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListTwentyFiveToTwentyEight(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(25));
        add(FeatureRegistry.featuresById.get(26));
        add(FeatureRegistry.featuresById.get(27));
        add(FeatureRegistry.featuresById.get(28));
    }
}
//endregion
