/*
 * Single-value list holding only registry id 205. Unlike the other lists here, its owner is a
 * FeatureList, not the catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class WomenOptionList extends ArrayList<FeatureValue> {

    final FeatureList owner;

    WomenOptionList(FeatureList owner) {
        this.owner = owner;

        add(FeatureRegistry.featuresById.get(205));
    }
}
