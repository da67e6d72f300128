/*
 * Option list with a single registry value, key 206, filled at construction and tied to the
 * FeatureList that creates it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class MenOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    MenOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(206));
    }
}
