/*
 * Two values for ids 36 and 37. The catalog adds this list before the 29-31 list, yet its own
 * contents stay in id order.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 36 - 37
class ValueListThirtySixThirtySeven extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListThirtySixThirtySeven(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(36));
        add(FeatureRegistry.featuresById.get(37));
    }
}
//endregion
