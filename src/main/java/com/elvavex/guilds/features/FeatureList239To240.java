/*
 * Fills the list with FeatureRegistry.featuresById entries 239 and 240, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList239To240 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList239To240(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(239));
        add(FeatureRegistry.featuresById.get(240));
    }
}
