/*
 * Fills the list with FeatureRegistry.featuresById entries 225 and 226, in that order, and keeps
 * the creating FeatureCatalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList225To226 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList225To226(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(225));
        add(FeatureRegistry.featuresById.get(226));
    }
}
