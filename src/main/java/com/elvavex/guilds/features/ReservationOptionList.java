/*
 * Option list of three registry values, keys 29, 30 and 31, added in that order at construction,
 * so list index 0 maps to key 29.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class ReservationOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    ReservationOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(29));
        add(FeatureRegistry.featuresById.get(30));
        add(FeatureRegistry.featuresById.get(31));
    }
}
