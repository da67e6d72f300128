/*
 * Builds a list of the registry's features with ids 12 and 13, in that order, and keeps the owning
 * catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup12To13 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup12To13(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(12));
		add(FeatureRegistry.featuresById.get(13));
	}
}
