/*
 * Option list holding a single registry value, key 197, alongside a reference back to the
 * FeatureList that owns it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class BathOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    BathOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(197));
    }
}
