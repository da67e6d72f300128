/*
 * Fills the list with FeatureRegistry.featuresById entries 151 through 177 inclusive, 27 in
 * ascending order, and keeps the owner.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList151To177 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList151To177(FeatureCatalog owner) {
        this.owner = owner;
        for (int i = 151; i <= 177; ++i) {
            add(FeatureRegistry.featuresById.get(i));
        }
    }
}
