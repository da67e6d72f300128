/*
 * Three-value option list built from the registry for ids 148 to 150.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 148 - 150
class ValueListOneFortyEightToOneFifty extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListOneFortyEightToOneFifty(FeatureCatalog owner) {
        this.owner = owner;

        // Id 150 is added first, so it sits at index 0, followed by 148 at index 1 and 149 at
        // index 2.
        add(FeatureRegistry.featuresById.get(150));
        add(FeatureRegistry.featuresById.get(148));
        add(FeatureRegistry.featuresById.get(149));
    }
}
//endregion
