/*
 * Builds a list of the registry's features with ids 14 and 15, in that order, and keeps the owning
 * catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup14To15 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup14To15(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(14));
		add(FeatureRegistry.featuresById.get(15));
	}
}
