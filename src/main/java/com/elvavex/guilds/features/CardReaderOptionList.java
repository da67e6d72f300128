/*
 * Option list holding a single registry value, key 21, looked up when the owning FeatureList
 * constructs it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class CardReaderOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    CardReaderOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(21));
    }
}
