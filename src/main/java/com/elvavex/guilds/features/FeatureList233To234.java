/*
 * Fills the list with FeatureRegistry.featuresById entries 233 and 234, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList233To234 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList233To234(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(233));
        add(FeatureRegistry.featuresById.get(234));
    }
}
