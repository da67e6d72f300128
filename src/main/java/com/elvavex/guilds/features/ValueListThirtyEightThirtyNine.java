/*
 * Two option values, registry ids 38 and 39 at indices 0 and 1, looked up once when the owning
 * catalog builds this list.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 38 - 39
class ValueListThirtyEightThirtyNine extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListThirtyEightThirtyNine(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(38));
        add(FeatureRegistry.featuresById.get(39));
    }
}
//endregion
