/*
 * Builds a list of the registry's features with ids 21 and 22, in that order, and keeps the owning
 * catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup21To22 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup21To22(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(21));
		add(FeatureRegistry.featuresById.get(22));
	}
}
