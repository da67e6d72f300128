/*
 * Two-value option list for one catalog entry: registry ids 40 and 41, kept at indices 0 and 1 in
 * that order.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 40 - 41
class ValueListFortyFortyOne extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListFortyFortyOne(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(40));
        add(FeatureRegistry.featuresById.get(41));
    }
}
//endregion
