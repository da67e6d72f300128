/*
 * Option list with one registry value, key 210, read from FeatureRegistry.featuresById when its
 * owning FeatureList is constructed.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class RestroomOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    RestroomOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(210));
    }
}
