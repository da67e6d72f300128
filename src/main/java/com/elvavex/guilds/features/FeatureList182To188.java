/*
 * Fills the list with the seven FeatureRegistry.featuresById entries 182 through 188, in ascending
 * order, and keeps a reference to the FeatureCatalog that created it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureList182To188 extends ArrayList<FeatureValue> {
    final FeatureCatalog owner;

    FeatureList182To188(FeatureCatalog owner) {
        this.owner = owner;
        add(FeatureRegistry.featuresById.get(182));
        add(FeatureRegistry.featuresById.get(183));
        add(FeatureRegistry.featuresById.get(184));
        add(FeatureRegistry.featuresById.get(185));
        add(FeatureRegistry.featuresById.get(186));
        add(FeatureRegistry.featuresById.get(187));
        add(FeatureRegistry.featuresById.get(188));
    }
}
