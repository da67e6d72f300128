/*
 * Fills the list with FeatureRegistry.featuresById entries 189, 190 and 191, in that order, and
 * keeps the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList189To191 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList189To191(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(189));
        add(FeatureRegistry.featuresById.get(190));
        add(FeatureRegistry.featuresById.get(191));
    }
}
