/*
 * Two-value option list filled from the shared registry with ids 44 then 45; the catalog that
 * creates it is stored as owner.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

//region 44 - 45
class ValueListFortyFourFortyFive extends ArrayList<FeatureValue> {

    final FeatureCatalog owner;

    ValueListFortyFourFortyFive(FeatureCatalog owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(44));
        add(FeatureRegistry.featuresById.get(45));
    }
}
//endregion
