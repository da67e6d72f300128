/*
 * Builds a list of the registry's features with ids 16 and 17, in that order, and keeps the owning
 * catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup16To17 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup16To17(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(16));
		add(FeatureRegistry.featuresById.get(17));
	}
}
