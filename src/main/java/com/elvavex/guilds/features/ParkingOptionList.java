/*
 * Option list of three registry values, keys 4, 5 and 212, added in that order, so index 2 holds
 * the value under key 212.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class ParkingOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    ParkingOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(4));
        add(FeatureRegistry.featuresById.get(5));
        add(FeatureRegistry.featuresById.get(212));
    }
}
