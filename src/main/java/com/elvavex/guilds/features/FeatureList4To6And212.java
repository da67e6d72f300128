/*
 * Fills the list with FeatureRegistry.featuresById entries 4, 5 and 6 followed by 212, in that
 * order, and keeps the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList4To6And212 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList4To6And212(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(4));
        add(FeatureRegistry.featuresById.get(5));
        add(FeatureRegistry.featuresById.get(6));
        add(FeatureRegistry.featuresById.get(212));
    }
}
