/*
 * Three values for ids 29, 30 and 31 in that order. If an id is not yet registered at
 * construction, its slot holds whatever the lookup returned.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 29 - 31
class ValueListTwentyNineToThirtyOne extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListTwentyNineToThirtyOne(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(29));
        add(FeatureRegistry.featuresById.get(30));
        add(FeatureRegistry.featuresById.get(31));
    }
}
//endregion
