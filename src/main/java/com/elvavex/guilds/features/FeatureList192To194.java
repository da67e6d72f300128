/*
 * Fills the list with FeatureRegistry.featuresById entries 192, 193 and 194, in that order, and
 * keeps the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList192To194 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList192To194(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(192));
        add(FeatureRegistry.featuresById.get(193));
        add(FeatureRegistry.featuresById.get(194));
    }
}
