/*
 * Option list of four registry values under keys 10, 12, 14 and 16, in that order, so index 3
 * holds key 16 and keys 11 or 13 never appear here.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class PublicTransportOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    PublicTransportOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(10));
        add(FeatureRegistry.featuresById.get(12));
        add(FeatureRegistry.featuresById.get(14));
        add(FeatureRegistry.featuresById.get(16));
    }
}
