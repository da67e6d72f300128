/*
 * Option list for one feature with two registry values, keys 1 then 2, kept in that order, plus
 * its owning FeatureList.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class InternetOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    InternetOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(1));
        add(FeatureRegistry.featuresById.get(2));
    }
}
